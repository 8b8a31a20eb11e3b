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
import com.pellato.test.view.CustomCircleProgressView;

/**
 * The type Dialog work progress binding.
 */
public final class DialogWorkProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Custom progress.
     */
    @NonNull
    public final CustomCircleProgressView customProgress;

    /**
     * The Iv close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The Tv answer progress.
     */
    @NonNull
    public final TextView tvAnswerProgress;

    /**
     * The Tv answer progress tip.
     */
    @NonNull
    public final TextView tvAnswerProgressTip;

    /**
     * The Tv answer type.
     */
    @NonNull
    public final TextView tvAnswerType;

    private DialogWorkProgressBinding(@NonNull LinearLayout rootView,
                                      @NonNull CustomCircleProgressView customProgress, @NonNull ImageView ivClose,
                                      @NonNull TextView tvAnswerProgress, @NonNull TextView tvAnswerProgressTip,
                                      @NonNull TextView tvAnswerType) {
        this.rootView = rootView;
        this.customProgress = customProgress;
        this.ivClose = ivClose;
        this.tvAnswerProgress = tvAnswerProgress;
        this.tvAnswerProgressTip = tvAnswerProgressTip;
        this.tvAnswerType = tvAnswerType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog work progress binding.
     *
     * @param inflater the inflater
     * @return the dialog work progress binding
     */
    @NonNull
    public static DialogWorkProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog work progress binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the dialog work progress binding
     */
    @NonNull
    public static DialogWorkProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. parent only supplies layout params, and the
        // view is added below if requested.
        View root = inflater.inflate(R.layout.dialog_work_progress, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog work progress binding.
     *
     * @param rootView the root view
     * @return the dialog work progress binding
     */
    @NonNull
    public static DialogWorkProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it naming the missing view. Lookups
            // run in order, so only the first missing view is reported.
            id = R.id.custom_progress;
            CustomCircleProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
            if (customProgress == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_answer_progress;
            TextView tvAnswerProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerProgress == null) {
                break missingId;
            }

            id = R.id.tv_answer_progress_tip;
            TextView tvAnswerProgressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerProgressTip == null) {
                break missingId;
            }

            id = R.id.tv_answer_type;
            TextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerType == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogWorkProgressBinding((LinearLayout) rootView, customProgress, ivClose,
                    tvAnswerProgress, tvAnswerProgressTip, tvAnswerType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required id surfaces as a NullPointerException carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
