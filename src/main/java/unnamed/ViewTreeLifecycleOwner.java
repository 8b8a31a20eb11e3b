/*
 * Stores a LifecycleProvider in a view tag and finds it again. get returns the view's own tag when
 * it is set, otherwise the nearest ancestor's, and null when none is found. set writes the tag, or
 * clears it when given null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.runtime.R;

public class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    @Nullable
    public static LifecycleProvider get(@NonNull View view) {
        LifecycleProvider lifecycleProvider = (LifecycleProvider) view.getTag(R.id.view_tree_lifecycle_owner);
        if (lifecycleProvider != null) {
            return lifecycleProvider;
        }
        // Walk up the view hierarchy until an owner is found
        ViewParent parent = view.getParent();
        while (true) {
            // Stops at the first owner found, or when the parent is not a View, as at the top of a
            // window's hierarchy.
            if (lifecycleProvider != null || !(parent instanceof View)) {
                break;
            }
            View parentView = (View) parent;
            lifecycleProvider = (LifecycleProvider) parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }
        return lifecycleProvider;
    }

    public static void set(@NonNull View view, @Nullable LifecycleProvider lifecycleProvider) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleProvider);
    }
}
