package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.R;

/**
 * Set of utility methods to store and look up a {@link HasViewModelStore}
 * in the tree of Views.
 */
public class ViewTreeViewModelStore {

    /**
     * Static utility class that is never instantiated.
     */
    private ViewTreeViewModelStore() {
    }

    /**
     * Retrieves the {@link HasViewModelStore} associated with the given {@code view}.
     * <p>
     * If the {@code view} has none set, this walks up the {@link View#getParent() parent}
     * chain and returns the first {@link HasViewModelStore} found on a {@link View}
     * along that path, or null if there is none.
     *
     * @param view View to start the resolver
     * @return The associated {@link HasViewModelStore} with the given View.
     */
    @Nullable
    public static HasViewModelStore get(@NonNull View view) {
        // The view's own tag takes precedence over any ancestor's.
        HasViewModelStore current = (HasViewModelStore) view.getTag(R.id.view_tree_view_model_store_owner);
        if (current != null) {
            return current;
        }
        ViewParent parent = view.getParent();
        // Stops at the first ancestor that has a tag, or when the parent is no longer a View.
        while (current == null && parent instanceof View) {
            final View parentView = (View) parent;
            current = (HasViewModelStore) parentView.getTag(R.id.view_tree_view_model_store_owner);
            parent = parentView.getParent();
        }
        return current;
    }

    /**
     * Set the {@link View} argument's {@link HasViewModelStore} to the
     * {@link HasViewModelStore} argument. Calls to
     * {@link ViewTreeViewModelStore#get} for this {@link View} or any of its
     * descendants without their own will return {@code viewModelStore}.
     *
     * @param view  The {@link View} whose {@link HasViewModelStore}
     *              should be set to {@code viewModelStore}
     * @param viewModelStore The {@link HasViewModelStore} that {@code view} should
     *                  return when {@link ViewTreeViewModelStore#get(View)}
     *                  is invoked on it or any of its descendants
     */
    public static void set(@NonNull View view, @Nullable HasViewModelStore viewModelStore) {
        // Passing null clears this view's own entry, so get falls back to ancestors again.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStore);
    }
}
