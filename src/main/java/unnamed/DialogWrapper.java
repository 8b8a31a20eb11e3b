package unnamed;

import android.content.Context;

public class DialogWrapper extends DialogBase {
    public DialogWrapper(Context context) {
        // Always passes 1 to DialogBase; callers cannot choose another value.
        super(context, 1);
    }
}
