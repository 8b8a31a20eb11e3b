/*
 * Marker annotation that may be placed only on classes and that must be given a string array; it
 * is kept in the compiled class file but not exposed through reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.CLASS}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(
        version = "1.8"
)
public @interface ClassLevelMarker {
    // Required element with no default, so every use must supply it; as the only element named
    // value it can be written as @ClassLevelMarker({"a", "b"}).
    String[] value();
}
