/*
 * Holds typed references to the views of the person multi-type message item, looked up once so
 * callers avoid repeated findViewById. inflate builds the layout and hands it to bind. bind checks
 * that every required child exists and otherwise fails with the missing view's resource name.
 * Instances come only from these factories because the constructor is private.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;
import com.pellato.test.view.htmltextview.HtmlTextView;

public final class PersonMultiTypeMessageBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final HtmlTextView tvContent;

    @NonNull
    public final TextView tvMoreDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private PersonMultiTypeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull RelativeLayout moreLayout,
            @NonNull HtmlTextView tvContent, @NonNull TextView tvMoreDetail, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.moreLayout = moreLayout;
        this.tvContent = tvContent;
        this.tvMoreDetail = tvMoreDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonMultiTypeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonMultiTypeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation and is added by hand below, so the
        // returned binding is the same whether or not attachToParent is set.
        View root = inflater.inflate(R.layout.item_person_multi_type_message, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonMultiTypeMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name
        int id;
        // A failed lookup breaks out of this block with id holding the missing view's id, which
        // skips the constructor. When every view is found, the method returns from inside the
        // block.
        missingId: {
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.more_layout;
            RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_more_detail;
            TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreDetail == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root fails with
            // ClassCastException.
            return new PersonMultiTypeMessageBinding((ConstraintLayout) rootView, bottomDivider, ivIcon, llContent,
                    moreLayout, tvContent, tvMoreDetail, tvTime, tvTitle);
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the message
        // names the view, for example one ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
