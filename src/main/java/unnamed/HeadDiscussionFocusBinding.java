package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class HeadDiscussionFocusBinding implements iv4 {
    @wl2
    private final LinearLayout rootView;

    @wl2
    public final ImageView ivError;

    @wl2
    public final LinearLayout layout;

    @wl2
    public final ProgressBar progressBar;

    @wl2
    public final TextView tvError;

    @wl2
    public final TextView tvMoreFocus;

    @wl2
    public final TextView tvToLogin;

    private HeadDiscussionFocusBinding(@wl2 LinearLayout rootView, @wl2 ImageView ivError,
            @wl2 LinearLayout layout, @wl2 ProgressBar progressBar, @wl2 TextView tvError,
            @wl2 TextView tvMoreFocus, @wl2 TextView tvToLogin) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.layout = layout;
        this.progressBar = progressBar;
        this.tvError = tvError;
        this.tvMoreFocus = tvMoreFocus;
        this.tvToLogin = tvToLogin;
    }

    @Override
    @wl2
    public LinearLayout getRoot() {
        return rootView;
    }

    @wl2
    public static HeadDiscussionFocusBinding bind(@wl2 View view) {
        // id holds the child that was last looked up, so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.iv_error;
            ImageView ivError = jv4.findChildViewById(view, id);
            if (ivError == null) {
                break missingId;
            }

            // The root view itself serves as layout, so the inflated root must be a LinearLayout
            // or this cast throws.
            LinearLayout layout = (LinearLayout) view;

            id = R.id.progressBar;
            ProgressBar progressBar = jv4.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = jv4.findChildViewById(view, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_more_focus;
            TextView tvMoreFocus = jv4.findChildViewById(view, id);
            if (tvMoreFocus == null) {
                break missingId;
            }

            id = R.id.tv_to_login;
            TextView tvToLogin = jv4.findChildViewById(view, id);
            if (tvToLogin == null) {
                break missingId;
            }

            // Every required child was found, so no field of the binding is null.
            return new HeadDiscussionFocusBinding((LinearLayout) view, ivError, layout, progressBar, tvError,
                    tvMoreFocus, tvToLogin);
        }
        // Here id still holds the child that failed the lookup, so the message names that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @wl2
    public static HeadDiscussionFocusBinding inflate(@wl2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @wl2
    public static HeadDiscussionFocusBinding inflate(@wl2 LayoutInflater inflater, @cr2 ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so bind always receives the layout root rather than
        // the parent. It is added afterwards when requested, and a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.head_discussion_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
