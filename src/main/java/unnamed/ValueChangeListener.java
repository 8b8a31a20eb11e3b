package unnamed;
import androidx.annotation.NonNull;

import androidx.annotation.RestrictTo;

/**
 * Listener notified when the value of a source object changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ValueChangeListener<S> {

    /**
     * Called when the value of the given source has changed.
     *
     * @param slider   the source whose value changed
     * @param value    the new value
     * @param fromUser whether the change was made by the user
     */
    void onValueChange(@NonNull S slider, float value, boolean fromUser);
}
