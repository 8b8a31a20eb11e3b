/*
 * Lets a type hand out the ActivityResultRegistry it owns.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
    @NonNull
    ActivityResultRegistry getActivityResultRegistry();
}
