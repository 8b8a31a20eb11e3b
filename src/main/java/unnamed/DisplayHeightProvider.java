package unnamed;

import android.content.Context;

/**
 * Gives the height a float window may use on the display of the given context.
 */
public interface DisplayHeightProvider {
    int getDisplayRealHeight(Context context);
}
