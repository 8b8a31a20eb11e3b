package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface HintProvider {
   /**
    * Returns the hint text. Null is allowed.
    */
   @Nullable2
   CharSequence getHint();
}
