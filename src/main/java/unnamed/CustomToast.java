/*
 * Extends a Toast so that each time a view is set, the text view inside it is located and cached,
 * and later setText calls also write into that cached view.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast that keeps a reference to its message view so the text can be updated.
 */
public class CustomToast extends Toast implements ToastWrapper {

    private TextView messageView;

    public CustomToast(Application application) {
        super(application);
    }

    @Override
    public TextView findMessageView(View layout) {
        return MessageViewFinder.findMessageView(this, layout);
    }

    @Override
    public void setText(CharSequence s) {
        super.setText(s);
        // Until a non-null view is set there is no cached view, so only the base Toast gets the
        // text.
        if (messageView == null) {
            return;
        }
        messageView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        if (view == null) {
            messageView = null;
            return;
        }
        messageView = findMessageView(view);
    }

}
