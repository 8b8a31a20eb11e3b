/*
 * Exposes a non-null Lifecycle that callers can observe.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {

    @NonNull
    Lifecycle getLifecycle();
}
