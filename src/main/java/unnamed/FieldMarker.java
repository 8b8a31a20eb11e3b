package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 用于标注一个字段
 */
@MetaAnnotation
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface FieldMarker {
}
