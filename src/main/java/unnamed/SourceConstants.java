/*
 * Annotation holding two integer type constants, 0 and 1; the annotation itself is discarded after
 * compilation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceConstants {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALTERNATE = 1;
}
