/*
 * Annotation with one required string value, allowed on methods and constructors only.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodTag {
     String value();
}
