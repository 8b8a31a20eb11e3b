/*
 * A runtime-retained marker for fields, parameters and local variables. Error Prone reports an
 * error when it is combined with the final modifier.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@com.google.errorprone.annotations.IncompatibleModifiers(modifier = Modifier.FINAL)
public @interface FinalVariable {}
