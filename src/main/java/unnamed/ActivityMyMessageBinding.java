/*
 * Binds the activity_my_message layout, whose root is a ConstraintLayout, to fields for a nested
 * ConstraintLayout, an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. bind
 * resolves the five children by id in a fixed order and builds the binding only when all are
 * found; inflate only creates the tree first and then defers to bind. getRoot is typed as
 * ConstraintLayout, so callers get that type without a cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMessageBinding implements ViewBinding {
    /**
     * bind casts the root view to ConstraintLayout, so a layout with another root element fails
     * there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conTopBack;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvTitle;

    private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conTopBack, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.conTopBack = conTopBack;
        this.ivBack = ivBack;
        this.rvMessage = rvMessage;
        this.smartRefresh = smartRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the root's layout parameters; adding to
        // parent is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        int id;
        // Leaving through a break keeps id at the view not found; for example, if smartRefresh is
        // absent, the first three lookups succeed and id equals R.id.smartRefresh when control
        // reaches the code after the block.
        missingId: {
            id = R.id.con_top_back;
            ConstraintLayout conTopBack = ViewBindings.findChildViewById(rootView, id);
            if (conTopBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMyMessageBinding((ConstraintLayout) rootView, conTopBack, ivBack,
                    rvMessage, smartRefresh, tvTitle);
        }
        // Only the first missing view is named, since the ids after it were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
