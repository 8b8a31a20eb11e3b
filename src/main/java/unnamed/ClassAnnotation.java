/*
 * Declares a source-retained annotation usable only on other annotation types in Java and Kotlin,
 * carrying an int array and two booleans that default to empty and false.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 类注解元素类型
 * */
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ClassAnnotation {

    int[] value() default {};

    boolean open() default false;

    boolean flag() default false;

}
