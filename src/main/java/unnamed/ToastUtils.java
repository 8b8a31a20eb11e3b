/*
 * makeText wraps the platform call, adding gravity with zero offsets. showToast keeps a single
 * static toast and replaces it on each call.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * App toast helper: short toasts, and a reused one for showToast.
 */
public class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        // Cancelling the previous toast makes quick successive messages replace each other instead
        // of queueing.
        if (toast != null) {
            toast.cancel();
        }
        // The static field then refers to the application context rather than the caller's
        // context.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration, int gravity) {
        Toast gravityToast = Toast.makeText(context, text, duration);
        gravityToast.setGravity(gravity, 0, 0);
        return gravityToast;
    }
}
