/*
 * Marker annotation with no elements, applicable only to methods and constructors.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Inherited @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface InheritedMemberMarker{}
