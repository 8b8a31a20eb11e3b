/*
 * Binds the views of a list-item layout to typed fields: a swipe menu, a checkbox, toggle and
 * rise/fall icons, and text fields. inflate creates the view from the layout resource and hands it
 * to bind. bind looks up each required child by id and builds the binding only when every one is
 * present; otherwise it throws, naming the first id it could not find. Callers then reach the
 * views through the public fields and the root through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemQuotationRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout conRoot;

    @NonNull
    public final ImageView ivRiseFall;

    @NonNull
    public final ImageView ivToggle;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SwipeMenuLayout sml;

    @NonNull
    public final TextView tvFrequencyRemark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvTarget;

    private ItemQuotationRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
            @NonNull CheckBox checkbox, @NonNull LinearLayout conRoot, @NonNull ImageView ivRiseFall,
            @NonNull ImageView ivToggle, @NonNull LinearLayout llRoot, @NonNull SwipeMenuLayout sml,
            @NonNull TextView tvFrequencyRemark, @NonNull TextView tvName,
            @NonNull AppCompatTextView tvTarget) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.checkbox = checkbox;
        this.conRoot = conRoot;
        this.ivRiseFall = ivRiseFall;
        this.ivToggle = ivToggle;
        this.llRoot = llRoot;
        this.sml = sml;
        this.tvFrequencyRemark = tvFrequencyRemark;
        this.tvName = tvName;
        this.tvTarget = tvTarget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuotationRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must add it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuotationRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the root by hand lets the parent
        // still supply layout params. A true attachToParent needs a non-null parent, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_quotation_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuotationRemindBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and break out at the first null, so when several views are
        // absent only the first one's id reaches the message; if both con_root and sml are
        // missing, con_root is reported.
        missingId: {
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // This id comes from a different R class than the other lookups, so the checkbox in
            // the layout must carry that id.
            id = com.lihang.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.con_root;
            LinearLayout conRoot = ViewBindings.findChildViewById(rootView, id);
            if (conRoot == null) {
                break missingId;
            }

            id = R.id.iv_rise_fall;
            ImageView ivRiseFall = ViewBindings.findChildViewById(rootView, id);
            if (ivRiseFall == null) {
                break missingId;
            }

            id = R.id.iv_toggle;
            ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.sml;
            SwipeMenuLayout sml = ViewBindings.findChildViewById(rootView, id);
            if (sml == null) {
                break missingId;
            }

            id = R.id.tv_frequency_remark;
            TextView tvFrequencyRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequencyRemark == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_target;
            AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvTarget == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a layout whose top view is another type
            // fails here with a ClassCastException, not the missing-view error.
            return new ItemQuotationRemindBinding((LinearLayout) rootView, btnDelete, checkbox,
                    conRoot, ivRiseFall, ivToggle, llRoot, sml, tvFrequencyRemark, tvName, tvTarget);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
