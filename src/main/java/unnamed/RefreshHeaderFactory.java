package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;

/**
 * Header工厂
 *
 */
public interface RefreshHeaderFactory {

    /**
     * Called with a context and its layout; must never return null.
     */
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);

}
