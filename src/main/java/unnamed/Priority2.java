/*
 * Annotation kept at runtime for types and methods, carrying an int mode. The default is MODE_ALT
 * (1), not MODE_DEFAULT (0).
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Priority2 {
    static int MODE_DEFAULT = 0;
    static int MODE_ALT = 1;

    int value() default MODE_ALT;
}
