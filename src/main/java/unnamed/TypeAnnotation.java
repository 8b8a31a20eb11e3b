/*
 * Member-less marker annotation, allowed only on type declarations, not runtime-visible.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
public @interface TypeAnnotation {
}
