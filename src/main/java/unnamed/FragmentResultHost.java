/*
 * Contract for storing a Bundle result under a string request key, clearing it, and registering or
 * clearing a listener for that key that is tied to a LifecycleProvider.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Bundle;

public interface FragmentResultHost {
    void clearFragmentResult(@NonNull String requestKey);

    void clearFragmentResultListener(@NonNull String requestKey);

    void setFragmentResult(
            @NonNull String requestKey, @NonNull Bundle result);

    void setFragmentResultListener(@NonNull String requestKey, @NonNull LifecycleProvider lifecycleOwner,
            @NonNull FragmentResultListener listener);
}
