package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

/**
 * Marks API that is experimental and requires an explicit opt-in to be used.
 */
@MetaAnnotation
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceVersion(version = "1.3")
public @interface ExperimentalFeature {}
