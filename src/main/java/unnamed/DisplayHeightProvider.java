package unnamed;

import android.content.Context;

/**
 * Tells the usable display height a floating window may move within.
 */
public interface DisplayHeightProvider {
    int getDisplayRealHeight(Context context);
}
