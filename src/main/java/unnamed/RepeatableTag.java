/*
 * Declares a repeatable annotation kept only in source, for Java types and for Kotlin classes and
 * properties. Repeated uses are gathered into the nested Container, whose value array holds them.
 * Because both use SOURCE retention, neither is kept in compiled classes.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
@Repeatable(RepeatableTag.Container.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface RepeatableTag {
  @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.SOURCE)
  @RepeatableContainer
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  @interface Container {
    // The element must be named value so that Java's @Repeatable accepts Container as the holder
    // of repeated tags.
    RepeatableTag[] value();
  }
}
