/*
 * Carries a name for a field or method. The annotation is kept in class files but not at runtime,
 * and it can also be placed on Kotlin property getters and setters.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Sets the name of a field or method.
 */
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface MemberName {
	public String value();
}
