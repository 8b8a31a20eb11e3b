/*
 * Marker annotation for methods. It is kept in class files but not at runtime, and Error Prone's
 * IncompatibleModifiers rejects it on any method that is public, private, static or final.
 */
package unnamed;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@com.google.errorprone.annotations.IncompatibleModifiers(modifier = {Modifier.PUBLIC, Modifier.PRIVATE, Modifier.STATIC, Modifier.FINAL})
public @interface RequiredModifiers {
}
