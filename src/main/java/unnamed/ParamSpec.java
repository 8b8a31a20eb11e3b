/*
 * Runtime-retained parameter annotation pairing a name with parallel string and double arrays and
 * a default value.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamSpec {

    String paramName();//变量名字

    String[] string();

    double[] value();

    double defaultValue();//默认参数值
}
