/*
 * A class-level annotation, kept at runtime so it can be read by reflection. @JvmName pins each
 * member's JVM name to its single letter. Every member defaults to an empty string or empty array
 * except v, which defaults to 1.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;
import kotlin.jvm.JvmName;

// Member names are short on purpose; they are read back by name at runtime.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@AllowedTargets(allowedTargets = AnnotationTarget.CLASS)
@SinceKotlin(version = "1.3")
public @interface KotlinClassMetadata {
    @JvmName(name = "c")
    String c() default "";

    @JvmName(name = "f")
    String f() default "";

    @JvmName(name = "i")
    int[] i() default {};

    @JvmName(name = "l")
    int[] l() default {};

    @JvmName(name = "m")
    String m() default "";

    @JvmName(name = "n")
    String[] n() default {};

    @JvmName(name = "s")
    String[] s() default {};

    @JvmName(name = "v")
    int v() default 1;
}
