/*
 * Carries a script expression and its imports as annotation data; the empty target list allows it
 * only as a value inside other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;

@Target({})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MetaAnnotation
@AllowedTargets(allowedTargets = {})
@Documented
public @interface ScriptExpression {
    public String[] imports();

    public String expression();
}
