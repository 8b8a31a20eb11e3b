/*
 * Runtime-visible annotation for fields and methods that carries an array of name strings, which
 * is empty when none are given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupNames {
  String[] value() default {};
}
