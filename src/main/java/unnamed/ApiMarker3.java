package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

/**
 * Marker annotation for classes, retained at runtime.
 */
@MetaAnnotation
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@SinceKotlin(version = "1.5")
public @interface ApiMarker3 { }
