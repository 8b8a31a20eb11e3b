/*
 * Exposes an optional hint text that may be null.
 */
package unnamed;
import androidx.annotation.Nullable;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface HintProvider {
   @Nullable
   CharSequence getHint();
}
