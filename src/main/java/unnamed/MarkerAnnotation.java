/*
 * Marker annotation meant only for other annotation types, declared with matching Java and Kotlin
 * targets and retention so it stays in class files, not at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@AnnotationClassMarker
public @interface MarkerAnnotation {}
