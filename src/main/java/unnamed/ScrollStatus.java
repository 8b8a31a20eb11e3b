/*
 * Source-only holder of int flags: two distinct single bits that can be combined, zero for none,
 * and -1 for invalid.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollStatus {
    int FLAG_FIRST = 1;
    int FLAG_SECOND = 1 << 1;
    int FLAG_INVALID = -1;
    int FLAG_NONE = 0;
}
