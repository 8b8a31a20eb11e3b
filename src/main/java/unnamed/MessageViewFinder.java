package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Finds the TextView of a toast layout that shows the toast's text.
 */
final class MessageViewFinder {
    private MessageViewFinder() {
    }

    /** The layout itself when it is a TextView, else its android:id/message child; null when it has neither. */
    static TextView findMessageView(ToastWrapper toast, View layout) {
        if (layout instanceof TextView) {
            return (TextView) layout;
        }
        View message = layout.findViewById(android.R.id.message);
        return message instanceof TextView ? (TextView) message : null;
    }
}
