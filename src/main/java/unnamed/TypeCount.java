/*
 * Declares a runtime-retained annotation with one required int count; its empty Java @Target
 * allows no Java declaration target.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@MetaAnnotation
@AllowedTargets(
   allowedTargets = {AnnotationTarget.TYPE}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SinceKotlin(
   version = "1.7"
)
public @interface TypeCount {
   // count has no default, so every use must supply it.
   int count();
}
