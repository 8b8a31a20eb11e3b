/*
 * Marker annotation limited to constructors. Its Java and Kotlin target and retention settings
 * match, so the annotation is kept in class files but cannot be read through reflection at
 * runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.CONSTRUCTOR}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ConstructorOnly {
}
