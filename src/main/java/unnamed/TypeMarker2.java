/*
 * Marker annotation with no members. Its Java target list is empty, so it cannot be placed on Java
 * declarations, while Kotlin allows it on type usages. It is kept in class files but not at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Target({})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
public @interface TypeMarker2 {
}
