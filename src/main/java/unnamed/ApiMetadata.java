package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Retention CLASS keeps the annotation in class files but out of runtime reflection, and only
 * types may carry it.
 */
@fh4(
        allowedTargets = AnnotationTarget.CLASS
)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@rr3(AnnotationRetention.BINARY)
@s34(
        version = "1.6"
)
public @interface ApiMetadata {
    /**
     * An empty array is used when b is not given.
     */
    @ku1(name = "b")
    String[] b() default {};
}
