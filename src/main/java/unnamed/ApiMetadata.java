/*
 * Marker annotation for classes, kept in the class file but not visible to runtime reflection,
 * with one string array element b that defaults to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.CLASS
)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(
        version = "1.6"
)
public @interface ApiMetadata {
    @JvmName(name = "b")
    String[] b() default {};
}
