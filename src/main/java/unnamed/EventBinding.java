/*
 * Annotation on methods or annotations, pairing a required attribute with an optional event.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
public @interface EventBinding{

    String attribute();

    String event() default "";

}
