package unnamed;

import com.tictactec.ta.lib.meta.annotation.OutputParameterType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation describing an output parameter.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface OutputParameter {

    /**
     * bit fields which describe the parameter.
     * 
     * @return bitfields
     */
    int flags();
    
    /**
     * The type of the output parameter.
     * @return OutputParameterType
     */
    OutputParameterType type();
    
    
    /**
     * Name of output parameter
     * 
     * @return name
     */
    String paramName();
}
