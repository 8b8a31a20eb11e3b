/*
 * Marks classes with a string value, kept at runtime for both Java and Kotlin so it can be read by
 * reflection; it is itself annotated with RouterThat.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@RouterThat
@kotlin.annotation.Target(
    allowedTargets = {AnnotationTarget.CLASS}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(
    AnnotationRetention.RUNTIME
)
public @interface RouteMarker {

    String value();
}
