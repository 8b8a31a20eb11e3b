/*
 * Supplies a non-null ViewModelStore to any code that asks for one.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface HasViewModelStore {
    @NonNull
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
