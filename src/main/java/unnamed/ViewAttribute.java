package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Target;

/**
 * One attribute of a view type; several on one type are held by {@link ClassAnnotations}.
 */
@Repeatable(ClassAnnotations.class)
@Target(ElementType.TYPE)
public @interface ViewAttribute {
}
