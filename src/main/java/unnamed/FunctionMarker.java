/*
 * Marker annotation readable from both Kotlin and Java; binary retention keeps it in class files
 * but not for runtime reflection. Kotlin also allows properties, while Java targets only methods
 * and constructors.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY })
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@SinceKotlin(version = "1.7")
public @interface FunctionMarker {
}
