/*
 * Runtime-visible parameter annotation holding a parameter name, integer min, max and default, and
 * a suggested start, end and increment.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamConstraint {
    String paramName();

    int min();
    int max();

    int defaultValue();
    int suggested_start();
    int suggested_end();
    int suggested_increment();
}
