/*
 * Annotation kept at runtime that tags a method parameter with a name, a TA-Lib input parameter
 * type and an integer of flags.
 */
package unnamed;

import com.tictactec.ta.lib.meta.annotation.InputParameterType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface InputParamInfo {
    String paramName();

    InputParameterType type();

    int flags();
}
