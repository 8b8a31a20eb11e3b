/*
 * Annotation for method parameters that records a name, min and max bounds, a default, suggested
 * stepping values and a precision. It is kept at runtime so reflection can read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.PARAMETER})
public @interface ParameterRange {
    public String paramName();

    public double min();

    public double max();

    public double defaultValue();

    public double suggested_increment();

    public double suggested_start();

    public double suggested_end();

    public int precision();
}
