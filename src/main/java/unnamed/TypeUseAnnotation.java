package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * The empty Java target bars every Java declaration site. Kotlin may place it on type usages only.
 */
@KotlinTarget(
   allowedTargets = {AnnotationTarget.TYPE}
)
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinRetention(AnnotationRetention.BINARY)
public @interface TypeUseAnnotation {
}
