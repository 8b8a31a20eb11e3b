/*
 * Marks types and methods. The mark is kept in class files but cannot be read by reflection at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * The Kotlin target and retention meta-annotations mirror the Java ones: classes, functions and
 * property accessors, with binary retention.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@Documented
@MarkerAnnotation
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CLASS})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface MarkerAnnotation3 {
}
