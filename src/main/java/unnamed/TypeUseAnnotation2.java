package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Type-use annotation kept in class files.
 */

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@Target(ElementType.TYPE_USE)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface TypeUseAnnotation2 {
}
