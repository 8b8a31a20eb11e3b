/*
 * Public subclass of ContextBase that only passes its Context to the parent constructor.
 */
package unnamed;

import android.content.Context;

public class ContextBaseAdapter extends ContextBase {
    public ContextBaseAdapter(Context context) {
        super(context);
    }
}
