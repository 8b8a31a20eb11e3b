/*
 * Meta-annotation that can be placed only on annotation types, under both the Java and Kotlin
 * target rules. It is kept at runtime for reflection and carries a Kotlin AnnotationRetention
 * value that defaults to RUNTIME.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TargetedAnnotation {
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
