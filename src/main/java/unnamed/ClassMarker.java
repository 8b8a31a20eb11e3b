/*
 * Declares an empty marker annotation for classes, kept only in source for both Java and Kotlin
 * tools and marked as available from Kotlin 1.4.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@kotlin.annotation.Target(allowedTargets = (AnnotationTarget.CLASS))
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(version = "1.4")
public @interface ClassMarker {
}
