/*
 * Marker interface that adds nothing to LifecycleEventObserver; it is deprecated and restricted to
 * library-group use.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LegacyLifecycleBridge extends androidx.lifecycle.LifecycleEventObserver {
}
