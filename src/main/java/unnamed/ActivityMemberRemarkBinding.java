/*
 * Gives typed access to the six required children of the activity_member_remark layout: an
 * EditText, a RelativeLayout, an ImageView and three TextViews under a LinearLayout root. inflate
 * creates the tree and calls bind, and bind looks each child up by id before the constructor
 * stores them, so a finished binding has no null field. A missing child stops the lookups and
 * raises an exception that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ActivityMemberRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvRemarkLength;

    @NonNull
    public final TextView tvSubmit;

    private ActivityMemberRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
            @NonNull RelativeLayout head, @NonNull ImageView ivBack, @NonNull TextView titleName,
            @NonNull TextView tvRemarkLength, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.head = head;
        this.ivBack = ivBack;
        this.titleName = titleName;
        this.tvRemarkLength = tvRemarkLength;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens on the next line when
        // requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_member_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberRemarkBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order etRemark, head, ivBack, titleName, tvRemarkLength, tvSubmit;
        // the first null breaks out with id still naming that view. A layout without tv_submit,
        // for example, fails after five successful lookups with id equal to R.id.tv_submit.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_remark_length;
            TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkLength == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityMemberRemarkBinding((LinearLayout) rootView, etRemark, head, ivBack,
                    titleName, tvRemarkLength, tvSubmit);
        }
        // Converts the id kept from the failed lookup into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
