package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Finds the window's content view (android.R.id.content) above a view.
 */
final class ContentViewFinder {
    private ContentViewFinder() {
    }

    /** The nearest ancestor (or the view itself) with id android.R.id.content, or null when there is none. */
    static ViewGroup getContentView(View view) {
        View current = view;
        while (current != null) {
            if (current.getId() == android.R.id.content && current instanceof ViewGroup) {
                return (ViewGroup) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
