package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * A meta-annotation for specifying an annotation's allowed targets.
 */
@MetaAnnotation
@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AllowedTargets {
    /**
     * The targets on which the annotation can be applied.
     */
    AnnotationTarget[] allowedTargets();
}
