/*
 * Binds the bottom password layout: a ConstraintLayout root with a password field, a close icon, a
 * submit text, a tips text and a title text. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id in that order and returns a binding only when all five are
 * present; otherwise it throws, naming the first missing one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class PasswordBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitleTip;

    private PasswordBottomBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPassword, @NonNull ImageView ivClose, @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvTitleTip) {
        this.root = rootView;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
        this.tvTitleTip = tvTitleTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PasswordBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches by hand, so bind gets the layout root even when a
        // parent is given; that parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.pp_set_password_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PasswordBottomBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported when that view is missing
        int id;
        // Each break jumps past the return to the throw, with id still naming the view that was
        // not found.
        missingId: {
            id = R.id.et_password;
            EditText etPassword = (EditText)ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // For example, if et_password and iv_close exist but tv_submit does not, id holds
            // R.id.tv_submit at the break and tv_tips is never looked up.
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tvTips = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_title_tip;
            TextView tvTitleTip = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all five children were found.
            return new PasswordBottomBinding((ConstraintLayout)rootView, etPassword, ivClose, tvSubmit, tvTips, tvTitleTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
