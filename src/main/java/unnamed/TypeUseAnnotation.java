/*
 * Declares an empty marker annotation that Kotlin allows only on types; it is kept in class files
 * but not at run time, and its empty Java @Target bars Java declarations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.TYPE}
)
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeUseAnnotation {
}
