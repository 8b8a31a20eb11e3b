package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Opt-in requirement marker that can only be placed on annotation classes.
 */
@MustBeDocumented
@KotlinTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceVersion(version = "1.8")
public @interface ExperimentalApi3 {
}
