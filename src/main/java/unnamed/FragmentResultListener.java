package unnamed;
import androidx.annotation.NonNull;

import android.os.Bundle;

/**
 * Listener that receives a result bundle together with its request key.
 */
public interface FragmentResultListener {

    /**
     * @param requestKey the key the result was set for
     * @param result     the result bundle
     */
    void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result);
}
