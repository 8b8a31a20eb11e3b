package unnamed;

/**
 * Exposes a ViewModelStore; the return value is declared non-null.
 */
public interface HasViewModelStore {
    @NonNull
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
