/*
 * Finds a view by id among the descendants of a view's children and returns the first hit in child
 * order. The starting view itself is never matched, and a view that is not a ViewGroup gives null.
 */
package unnamed;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    private ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View view, @IdRes int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T v = parent.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
