/*
 * Marks a method with a list of strings and a requireAll flag that defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface MethodRequirement {
    String[] value();

    boolean requireAll() default true;
}
