/*
 * Marks a parameter, local variable or field with the name of a resource bundle. With CLASS
 * retention the mark is written into class files but cannot be read by reflection at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface LocalizedResource {
    String resourceBundle();
}
