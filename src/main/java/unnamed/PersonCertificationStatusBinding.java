/*
 * Provides typed fields for the activity_person_certification_status layout: a back image, a
 * result image, and text views for result, cause, again and a title tip. inflate builds the tree
 * and hands the root to bind. bind resolves all six children in a fixed order and returns an
 * instance only when each lookup finds a view. The first miss aborts with NullPointerException
 * carrying that id's resource name. The root has to be a LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PersonCertificationStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvCause;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitleTip;

    /**
     * Private; bind is the only caller, so every field is non-null once an instance exists.
     */
    private PersonCertificationStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivResult, @NonNull TextView tvAgain,
            @NonNull TextView tvCause, @NonNull TextView tvResult, @NonNull TextView tvTitleTip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivResult = ivResult;
        this.tvAgain = tvAgain;
        this.tvCause = tvCause;
        this.tvResult = tvResult;
        this.tvTitleTip = tvTitleTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonCertificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement entirely to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonCertificationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the view is added at most once, below, and only
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_person_certification_status, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null here, or a NullPointerException is thrown before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonCertificationStatusBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // For example, if iv_result exists but tv_again does not, id is R.id.tv_again at the
        // break, so tv_cause and later views are not even looked up.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.tv_again;
            TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvAgain == null) {
                break missingId;
            }

            id = R.id.tv_cause;
            TextView tvCause = ViewBindings.findChildViewById(rootView, id);
            if (tvCause == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_title_tip;
            TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on the root's type and runs after all
            // lookups succeed.
            return new PersonCertificationStatusBinding((LinearLayout) rootView, ivBack, ivResult,
                    tvAgain, tvCause, tvResult, tvTitleTip);
        }
        // id holds the value assigned before the failed lookup, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
