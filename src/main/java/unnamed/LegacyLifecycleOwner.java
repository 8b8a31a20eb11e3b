/*
 * Deprecated owner contract that narrows getLifecycle from LifecycleProvider to a non-null
 * androidx Lifecycle and adds access to a non-null LifecycleRegistry.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;

@Deprecated
public interface LegacyLifecycleOwner extends LifecycleProvider {
    @Override
    @NonNull
    Lifecycle getLifecycle();

    @NonNull
    androidx.lifecycle.LifecycleRegistry getLifecycleCompat();
}
