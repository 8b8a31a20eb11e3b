/*
 * Marker annotation with no members. In Kotlin it is allowed only on type usages, and it is kept
 * in class files but not at runtime. Its empty Java Target keeps it off every Java declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.TYPE
        }
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MetaAnnotation
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface TypeUseMarker {
}
