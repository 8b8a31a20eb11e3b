/*
 * Source-only marker for classes, flagged experimental through the AndroidX experimental
 * annotation and declared for both Java and Kotlin.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;
import androidx.annotation.experimental.Experimental;

/**
 * Both Java and Kotlin retention are SOURCE, so the marker is not kept in compiled classes.
 */
@Experimental
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(version = "1.5")
public @interface ExperimentalApiMarker {
}
