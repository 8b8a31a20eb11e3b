/*
 * Marker annotation with no members, usable only on methods.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
public @interface MethodMarker3 {
}
