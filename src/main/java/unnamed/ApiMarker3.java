package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marker annotation for classes, retained at runtime.
 */
@MetaAnnotation
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@KotlinRetention(AnnotationRetention.RUNTIME)
@SinceKotlinVersion(version = "1.5")
public @interface ApiMarker3 { }
