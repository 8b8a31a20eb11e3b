package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

/**
 * Marks API that is experimental and requires an explicit opt-in to be used.
 */
@MetaAnnotation
@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn
@SinceKotlin(version = "1.3")
public @interface ExperimentalFeature {}
