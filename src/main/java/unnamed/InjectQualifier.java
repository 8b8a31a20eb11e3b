/*
 * Injection qualifier annotation allowed on parameters, methods and fields.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Target(value={ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})  
@Qualifier  
public @interface InjectQualifier {  

}
