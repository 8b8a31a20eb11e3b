/*
 * Marker annotation with no members, kept in class files but not visible at runtime, for Java and
 * Kotlin.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(version = "1.2")
public @interface BinaryRetainedMarker {}
