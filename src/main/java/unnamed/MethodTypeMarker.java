package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation on a method that carries a class as its value.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodTypeMarker {
    /**
     * CLASS retention keeps the annotation in class files but hides it from runtime reflection.
     */
    Class<?> value();
}
