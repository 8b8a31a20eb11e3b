/*
 * An annotation for classes only, with one required element naming another annotation class. It is
 * kept in class files but not visible at runtime, and it carries Kotlin's own target, retention,
 * version and opt-in markers, so Kotlin code reads it with the same rules.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({
    // TYPE is the Java match for the Kotlin CLASS target declared above.
    ElementType.TYPE
})
@SinceKotlin(version = "1.8")
@kotlin.ExperimentalSubclassOptIn
public @interface OptInRequirement {

  // Must name an annotation type; the bound rejects any other class.
  Class<? extends Annotation> markerClass();
}
