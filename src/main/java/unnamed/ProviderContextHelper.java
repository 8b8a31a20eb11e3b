package unnamed;
import androidx.annotation.NonNull;

import android.content.ContentProvider;
import android.content.Context;

/**
 * Utilities for {@link ContentProvider}.
 */
public final class ProviderContextHelper {

    private ProviderContextHelper() {

    }

    /**
     * Retrieve the context. Throws if the context is null.
     *
     * @param provider the calling provider
     * @return the context
     */
    @NonNull
    public static Context requireContext(@NonNull ContentProvider provider) {
        // Throws instead of returning null, so callers can use the context without a check.
        Context context = provider.getContext();

        if (context == null) {
            throw new IllegalStateException("Cannot find context from the provider.");
        }

        return context;
    }

}
