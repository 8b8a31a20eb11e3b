package unnamed;

import androidx.annotation.experimental.Experimental;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes that the annotated method is experimental; using it produces a warning.
 */
@Experimental(level = Experimental.Level.WARNING)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ExperimentalApi {
}
