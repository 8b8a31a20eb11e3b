package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class DialogWrapper extends AlertDialog {
    public DialogWrapper(Context context) {
        // Always passes 1 to AlertDialog; callers cannot choose another value.
        super(context, 1);
    }
}
