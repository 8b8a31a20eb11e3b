/*
 * Holds typed references to the views of the item_live_list layout, so callers avoid repeated
 * lookups. Every instance comes from bind, which is called directly or through either inflate.
 * bind looks up seventeen child views by id and returns a binding holding all of them, with the
 * root as a ConstraintLayout. If an id is not found, it throws an exception naming the first
 * missing one.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

/**
 * A view binding class for the layout {@code item_live_list.xml}.
 */
public final class ItemLiveListBinding implements ViewBinding {
    /**
     * The view that bind received; every public field was found by id starting from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivCoverVipTag;

    @NonNull
    public final ImageView ivLiving;

    @NonNull
    public final LinearLayout llLiving;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCancelFocus;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoStart;

    @NonNull
    public final TextView tvPlayback;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStatusBeenSet;

    @NonNull
    public final TextView tvStatusSetRemind;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * The constructor is private, so every instance has passed the lookups in bind. The parameters
     * follow the field order.
     */
    private ItemLiveListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivCoverVipTag,
            @NonNull ImageView ivLiving,
            @NonNull LinearLayout llLiving,
            @NonNull TextView tvBrand,
            @NonNull TextView tvCancelFocus,
            @NonNull TextView tvEnd,
            @NonNull TextView tvFocus,
            @NonNull TextView tvName,
            @NonNull TextView tvNoStart,
            @NonNull TextView tvPlayback,
            @NonNull TextView tvStartTime,
            @NonNull TextView tvStatusBeenSet,
            @NonNull TextView tvStatusSetRemind,
            @NonNull TextView tvTitle,
            @NonNull View viewLine
    ) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivCoverVipTag = ivCoverVipTag;
        this.ivLiving = ivLiving;
        this.llLiving = llLiving;
        this.tvBrand = tvBrand;
        this.tvCancelFocus = tvCancelFocus;
        this.tvEnd = tvEnd;
        this.tvFocus = tvFocus;
        this.tvName = tvName;
        this.tvNoStart = tvNoStart;
        this.tvPlayback = tvPlayback;
        this.tvStartTime = tvStartTime;
        this.tvStatusBeenSet = tvStatusBeenSet;
        this.tvStatusSetRemind = tvStatusSetRemind;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, even when a parent is given, so the parent only
        // supplies layout params for the root. Attaching, if asked for, is a separate step below.
        View root = inflater.inflate(R.layout.item_live_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Because bind checks every required child, a layout missing one fails as soon as it is
        // inflated, not at first use.
        return bind(root);
    }

    @NonNull
    public static ItemLiveListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id into id before the null check, so a break leaves id holding
        // the id that was not found. For example, a missing tv_end breaks right after id was set
        // to R.id.tv_end. The lookups run in field order and stop at the first null, so later
        // views are not searched.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) break missingId;

            id = R.id.iv_cover_vip_tag;
            ImageView ivCoverVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverVipTag == null) break missingId;

            id = R.id.iv_living;
            ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivLiving == null) break missingId;

            id = R.id.ll_living;
            LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
            if (llLiving == null) break missingId;

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) break missingId;

            id = R.id.tv_cancel_focus;
            TextView tvCancelFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelFocus == null) break missingId;

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) break missingId;

            id = R.id.tv_focus;
            TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvFocus == null) break missingId;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;

            id = R.id.tv_no_start;
            TextView tvNoStart = ViewBindings.findChildViewById(rootView, id);
            if (tvNoStart == null) break missingId;

            id = R.id.tv_playback;
            TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayback == null) break missingId;

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) break missingId;

            id = R.id.tv_status_been_set;
            TextView tvStatusBeenSet = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusBeenSet == null) break missingId;

            id = R.id.tv_status_set_remind;
            TextView tvStatusSetRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusSetRemind == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) break missingId;

            // This is reached only when all seventeen lookups returned a view. The root cast
            // throws ClassCastException if the given view is not a ConstraintLayout.
            return new ItemLiveListBinding(
                    (ConstraintLayout) rootView,
                    ivAvatar,
                    ivCover,
                    ivCoverVipTag,
                    ivLiving,
                    llLiving,
                    tvBrand,
                    tvCancelFocus,
                    tvEnd,
                    tvFocus,
                    tvName,
                    tvNoStart,
                    tvPlayback,
                    tvStartTime,
                    tvStatusBeenSet,
                    tvStatusSetRemind,
                    tvTitle,
                    viewLine
            );
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null, which keeps its @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
