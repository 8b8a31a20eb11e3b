/*
 * Marker annotation, recorded in Javadoc, that may be placed only on constructors or methods.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface ConstructorOrMethodTarget {
}
