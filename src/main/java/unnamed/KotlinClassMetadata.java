package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

// Member names are short on purpose; they are read back by name at runtime.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@AllowedTargets(allowedTargets = AnnotationTarget.CLASS)
@SinceVersion(version = "1.3")
public @interface KotlinClassMetadata {
    /**
     * Each JvmMemberName must equal its one-letter method name, since the values are read back by
     * name.
     */
    @JvmMemberName(name = "c")
    String c() default "";

    @JvmMemberName(name = "f")
    String f() default "";

    @JvmMemberName(name = "i")
    int[] i() default {};

    @JvmMemberName(name = "l")
    int[] l() default {};

    @JvmMemberName(name = "m")
    String m() default "";

    @JvmMemberName(name = "n")
    String[] n() default {};

    @JvmMemberName(name = "s")
    String[] s() default {};

    /**
     * v alone defaults to 1; every other member defaults to empty.
     */
    @JvmMemberName(name = "v")
    int v() default 1;
}
