package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type; the value hints that a real instance should be created instead.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
public @interface RealInstanceHint {
	
	// With runtime retention and @Inherited, reflection also finds this message on subclasses of
	// an annotated class.
	String value() default "Create a real instance instead";
	
}
