/*
 * Declares a meta-annotation for other annotation types, in both Java and Kotlin. It carries a
 * long array and two booleans, all of which default to empty or false. It is kept only in source.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ClassFlags {
    long[] value() default {};

    boolean open() default false;

    boolean flag() default false;
}
