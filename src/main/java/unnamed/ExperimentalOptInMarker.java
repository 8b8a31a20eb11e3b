/*
 * Marks declarations as experimental API that Kotlin callers must opt into; using them without
 * opting in produces a warning, not an error.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;
import kotlin.annotation.MustBeDocumented;

/**
 * Retention is binary for Kotlin and class-file for Java, so it is not readable by runtime
 * reflection.
 */
@MustBeDocumented
@Documented
@Retention(value = RetentionPolicy.CLASS)
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin(version = "1.4")
public @interface ExperimentalOptInMarker {
}
