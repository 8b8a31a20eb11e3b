/*
 * A marker annotation with no members for methods, and for Kotlin functions and property
 * accessors, that flags them as API methods.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

/**
 * Source retention is declared for both Java and Kotlin, so the mark exists only in source and is
 * dropped at compile time.
 */
@MustBeDocumented
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface ApiMethod {
}
