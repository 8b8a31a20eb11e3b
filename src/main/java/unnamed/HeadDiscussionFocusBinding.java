/*
 * View binding for the head_discussion_focus layout, holding its root LinearLayout and the child
 * views the code reads. inflate inflates the layout and passes the root to bind, and bind can also
 * wrap an existing view. bind looks up each required child by id in turn and throws with the name
 * of the first id that is not found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class HeadDiscussionFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivError;

    /**
     * Set from the bound root view itself rather than from a child lookup, so it refers to the
     * same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvMoreFocus;

    @NonNull
    public final TextView tvToLogin;

    private HeadDiscussionFocusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
            @NonNull LinearLayout layout, @NonNull ProgressBar progressBar, @NonNull TextView tvError,
            @NonNull TextView tvMoreFocus, @NonNull TextView tvToLogin) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.layout = layout;
        this.progressBar = progressBar;
        this.tvError = tvError;
        this.tvMoreFocus = tvMoreFocus;
        this.tvToLogin = tvToLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadDiscussionFocusBinding bind(@NonNull View view) {
        // id holds the child that was last looked up, so a missing one can be reported by name
        int id;
        // Any failed lookup breaks out of this block to the error path below; reaching the return
        // means every child was found.
        missingId: {
            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(view, id);
            if (ivError == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout layout = (LinearLayout) view;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(view, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_more_focus;
            TextView tvMoreFocus = ViewBindings.findChildViewById(view, id);
            if (tvMoreFocus == null) {
                break missingId;
            }

            id = R.id.tv_to_login;
            TextView tvToLogin = ViewBindings.findChildViewById(view, id);
            if (tvToLogin == null) {
                break missingId;
            }

            return new HeadDiscussionFocusBinding((LinearLayout) view, ivError, layout, progressBar, tvError,
                    tvMoreFocus, tvToLogin);
        }
        // id still holds the last id tried, so the message names the view that was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HeadDiscussionFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated without a container, and the root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadDiscussionFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching and then added by hand when attachToParent is true; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.head_discussion_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
