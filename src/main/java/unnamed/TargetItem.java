package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Target;

/**
 * One target on a type; several on one type are held by {@link TargetList}.
 */
@Repeatable(TargetList.class)
@Target(ElementType.TYPE)
public @interface TargetItem {
}
