package unnamed;
import androidx.annotation.NonNull;

import androidx.savedstate.SavedStateRegistry;

/**
 * Implementers expose a saved-state registry in addition to LifecycleProvider.
 */
public interface SavedStateRegistryProvider extends LifecycleProvider {
    /**
     * Returns the {@link SavedStateRegistry} attached to this component owner.
     *
     * @return The {@link SavedStateRegistry} instance for this component.
     */
    @NonNull
    SavedStateRegistry getSavedStateRegistry();
}
