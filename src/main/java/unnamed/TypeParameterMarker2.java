package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Binary-retained marker for type parameters.
 */
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeParameterMarker2 {
}
