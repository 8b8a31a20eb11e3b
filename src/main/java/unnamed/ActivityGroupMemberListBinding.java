/*
 * Inflates or wraps the group member list layout and exposes its back image, list, refresh
 * container and title text as typed fields. Both inflate overloads end in bind, which looks up
 * each required child by ID in a fixed order. It then either builds the holder or throws, naming
 * the first view it could not find.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupMemberListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvTitleTip;

    private ActivityGroupMemberListBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
                                           @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
                                           @NonNull TextView tvTitleTip) {
        this.root = root;
        this.ivBack = ivBack;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitleTip = tvTitleTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching would make it return the parent
        // instead of the layout root. When attachToParent is true the parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_group_member_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupMemberListBinding bind(@NonNull View rootView) {
        // The ID of the first missing child view is reported in the exception.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path while id still
        // holds the ID being searched. For example, if iv_back is found but rv_content is not, id
        // is R.id.rv_content when control reaches the throw.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title_tip;
            TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; rootView must be a
            // LinearLayout or this cast throws ClassCastException.
            return new ActivityGroupMemberListBinding((LinearLayout) rootView, ivBack, rvContent,
                    smartRefreshLayout, tvTitleTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
