/*
 * Describes an error to show the user as a display type, an optional title and a message. Callers
 * build a cause with one of four constructors and pass it with a context to handleCause, which
 * shows a dialog, a short toast or nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ErrorCause {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType2 {
    }

    public static final int TYPE_TOAST = 0;
    public static final int TYPE_DIALOG = 1;
    public static final int TYPE_NONE = 2;
    private String message;
    private String title;
    /**
     * Constructors that take no type keep this default, so those causes appear as toasts.
     */
    private int type = TYPE_TOAST;

    public ErrorCause(@ErrorType2 int type, String message) {
        this.type = type;
        this.message = message;
    }

    public ErrorCause(@ErrorType2 int type, String title, String message) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public ErrorCause(String message) {
        this.message = message;
    }

    public ErrorCause(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static void handleCause(final Context context, ErrorCause cause) {
        if (cause == null)
            return;
        switch (cause.type) {
            case TYPE_DIALOG:
                // The context must be a FragmentActivity here or the cast throws; the dialog is
                // tagged with its class name.
                MessageDialogFragment.newInstance(cause.title, cause.message)
                        .show(((FragmentActivity) context).getSupportFragmentManager(),
                                MessageDialogFragment.class.getName());
                break;
            case TYPE_TOAST:
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                break;
            case TYPE_NONE:
                break;
            // Unknown type values fall back to a toast.
            default:
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
