/*
 * Annotation with one required name element, kept only in source and allowed on Kotlin files; the
 * empty Java target list means Java code cannot place it on any declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;
import kotlin.annotation.MustBeDocumented;

/**
 * Source-only, file-level annotation carrying a name.
 */
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(version = "1.2")
public @interface NamedTarget {
    String name();
}
