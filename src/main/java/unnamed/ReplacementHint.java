package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Indicates that a method or constructor can be replaced by another method or
 * constructor.
 */
@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ReplacementHint {

    /**
     * The expression to replace the annotated method or constructor with.
     */
    String replacement();

    /**
     * Any imports needed for this replacement. Default is empty array.
     */
    String[] imports() default {};

    /**
     * Any static imports needed for this replacement. Default is empty array.
     */
    String[] staticImports() default {};
}
