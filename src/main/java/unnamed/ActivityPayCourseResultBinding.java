/*
 * Binds the activity_pay_course_reuslt layout to nine typed views under a LinearLayout root: five
 * TextViews, two ImageViews and two nested LinearLayouts. Either inflate overload creates the tree
 * from that layout and hands it to bind; bind checks each child by id and calls the private
 * constructor only when all nine are present, otherwise it throws with the name of the first
 * missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ActivityPayCourseResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnAskCustomer, btnCertain and btnCopyWechat are plain TextView fields, so any click
     * handling is attached to them as to any other view.
     */
    @NonNull
    public final TextView btnAskCustomer;

    @NonNull
    public final TextView btnCertain;

    @NonNull
    public final TextView btnCopyWechat;

    /**
     * An ImageView rather than a CheckBox, so it keeps no checked state of its own; any on or off
     * state has to be tracked by the code using it.
     */
    @NonNull
    public final ImageView checkboxJoinGroup;

    @NonNull
    public final ImageView imgPayResult;

    @NonNull
    public final LinearLayout layoutJoinGroup;

    @NonNull
    public final LinearLayout layoutPayFailTip;

    @NonNull
    public final TextView txtJoinGroup;

    @NonNull
    public final TextView txtPayResult;

    /**
     * Several parameters share a type and are told apart only by position, so the argument order
     * in bind and the order here must stay in step or views land in the wrong fields.
     */
    private ActivityPayCourseResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAskCustomer, @NonNull TextView btnCertain,
            @NonNull TextView btnCopyWechat, @NonNull ImageView checkboxJoinGroup,
            @NonNull ImageView imgPayResult, @NonNull LinearLayout layoutJoinGroup,
            @NonNull LinearLayout layoutPayFailTip, @NonNull TextView txtJoinGroup,
            @NonNull TextView txtPayResult) {
        this.rootView = rootView;
        this.btnAskCustomer = btnAskCustomer;
        this.btnCertain = btnCertain;
        this.btnCopyWechat = btnCopyWechat;
        this.checkboxJoinGroup = checkboxJoinGroup;
        this.imgPayResult = imgPayResult;
        this.layoutJoinGroup = layoutJoinGroup;
        this.layoutPayFailTip = layoutPayFailTip;
        this.txtJoinGroup = txtJoinGroup;
        this.txtPayResult = txtPayResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayCourseResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayCourseResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters; attaching is done on the next lines when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_course_reuslt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayCourseResultBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go from btn_ask_customer to txt_pay_result as written, and the first null breaks
        // out of this block with id naming it. Example: if layout_pay_fail_tip is missing, six
        // views are found, the seventh lookup fails, and the exception names layout_pay_fail_tip
        // while txt_join_group and txt_pay_result go unchecked.
        missingId: {
            id = R.id.btn_ask_customer;
            TextView btnAskCustomer = ViewBindings.findChildViewById(rootView, id);
            if (btnAskCustomer == null) {
                break missingId;
            }

            id = R.id.btn_certain;
            TextView btnCertain = ViewBindings.findChildViewById(rootView, id);
            if (btnCertain == null) {
                break missingId;
            }

            id = R.id.btn_copy_wechat;
            TextView btnCopyWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyWechat == null) {
                break missingId;
            }

            id = R.id.checkbox_join_group;
            ImageView checkboxJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (checkboxJoinGroup == null) {
                break missingId;
            }

            id = R.id.img_pay_result;
            ImageView imgPayResult = ViewBindings.findChildViewById(rootView, id);
            if (imgPayResult == null) {
                break missingId;
            }

            id = R.id.layout_join_group;
            LinearLayout layoutJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutJoinGroup == null) {
                break missingId;
            }

            id = R.id.layout_pay_fail_tip;
            LinearLayout layoutPayFailTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayFailTip == null) {
                break missingId;
            }

            id = R.id.txt_join_group;
            TextView txtJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (txtJoinGroup == null) {
                break missingId;
            }

            id = R.id.txt_pay_result;
            TextView txtPayResult = ViewBindings.findChildViewById(rootView, id);
            if (txtPayResult == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine children are found; a different
            // root type throws ClassCastException here.
            return new ActivityPayCourseResultBinding((LinearLayout) rootView, btnAskCustomer,
                    btnCertain, btnCopyWechat, checkboxJoinGroup, imgPayResult, layoutJoinGroup,
                    layoutPayFailTip, txtJoinGroup, txtPayResult);
        }
        // Builds the message from the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
