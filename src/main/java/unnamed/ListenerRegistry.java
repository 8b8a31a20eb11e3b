package unnamed;
import androidx.annotation.NonNull;

/**
 * Adds and removes change listeners; neither accepts null.
 */
public interface ListenerRegistry {

    void addListener(@NonNull ChangeListener listener);

    void removeListener(@NonNull ChangeListener listener);
}
