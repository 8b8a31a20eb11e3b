/*
 * Declares a memberless annotation that Kotlin may place only on type parameters. Its empty Java
 * target allows it on no Java declaration, and it is kept in class files but not at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeParameterMarker {
}
