/*
 * Member-less marker annotation for Java methods or Kotlin functions, properties and accessors; it
 * is kept in class files but is not visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface MethodMarker {
}
