/*
 * Declares a marker annotation with no members. It is kept only in source for both Java and
 * Kotlin, so nothing of it reaches class files or runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

/**
 * Both target lists cover the same spots. Kotlin functions and property accessors map to methods,
 * value parameters map to parameters, and fields map to fields.
 */
@MustBeDocumented
@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY_GETTER,
                AnnotationTarget.PROPERTY_SETTER,
                AnnotationTarget.VALUE_PARAMETER,
                AnnotationTarget.FIELD
        }
)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceMarker {
}
