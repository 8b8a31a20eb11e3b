/*
 * A Kotlin annotation that may only be placed on expressions and is kept in source only. Its empty
 * Java @Target means no Java declaration can carry it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.SinceKotlin;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.EXPRESSION)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(version = "1.8")
public @interface ExpressionOnlyMarker {
}
