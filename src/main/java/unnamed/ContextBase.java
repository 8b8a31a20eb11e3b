package unnamed;

import android.content.Context;

/**
 * Holds the context it is built with and a mode that subclasses set.
 */
public class ContextBase {
    protected final Context context;
    protected int mode;

    public ContextBase(Context context) {
        this.context = context;
    }
}
