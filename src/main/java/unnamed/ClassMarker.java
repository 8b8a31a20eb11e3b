package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Source retention only, limited to classes; it is absent from bytecode and reflection.
 */
@KotlinTarget(allowedTargets = (AnnotationTarget.CLASS))
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@KotlinRetention(AnnotationRetention.SOURCE)
@SinceKotlinVersion(version = "1.4")
public @interface ClassMarker {
}
