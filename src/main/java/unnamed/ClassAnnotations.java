package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Holds several {@link ViewAttribute} annotations on a type.
 */
@Target(ElementType.TYPE)
public @interface ClassAnnotations {
    /**
     * Every ViewAttribute applied to the annotated type goes in this array.
     */
    ViewAttribute[] value();
}
