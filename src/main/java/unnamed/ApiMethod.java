package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Source retention means the compiler drops this marker, so reflection cannot read it at runtime.
 */
@KotlinMustBeDocumented
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@KotlinRetention(AnnotationRetention.SOURCE)
public @interface ApiMethod {
}
