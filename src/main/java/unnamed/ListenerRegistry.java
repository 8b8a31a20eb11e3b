/*
 * Declares adding and removing Glide lifecycle listeners; both methods require non-null listeners.
 */
package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

public interface ListenerRegistry {

    void addListener(@NonNull LifecycleListener listener);

    void removeListener(@NonNull LifecycleListener listener);
}
