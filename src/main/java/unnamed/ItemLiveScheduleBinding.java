/*
 * Holds typed references to the root LinearLayout and seven child views of the item_live_schedule
 * layout: three images, a plain View used as a divider, and three text views. inflate creates the
 * layout and hands its root to bind. bind checks each child ID in order and throws on the first
 * one that is absent. A returned instance therefore always has every field filled.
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

public final class ItemLiveScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView analystAvatar;

    @NonNull
    public final ImageView analystNameTip;

    @NonNull
    public final ImageView liveTimeTip;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView analystName;

    @NonNull
    public final TextView liveTime;

    @NonNull
    public final TextView liveTitle;

    private ItemLiveScheduleBinding(@NonNull LinearLayout rootView, @NonNull ImageView analystAvatar,
            @NonNull ImageView analystNameTip, @NonNull ImageView liveTimeTip, @NonNull View bottomDivider,
            @NonNull TextView analystName, @NonNull TextView liveTime, @NonNull TextView liveTitle) {
        this.rootView = rootView;
        this.analystAvatar = analystAvatar;
        this.analystNameTip = analystNameTip;
        this.liveTimeTip = liveTimeTip;
        this.bottomDivider = bottomDivider;
        this.analystName = analystName;
        this.liveTime = liveTime;
        this.liveTitle = liveTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience form with no parent and no attachment, so the root receives no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the call returns the inflated root, not the parent, for
        // bind to use. When requested, the root is added to parent afterwards, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_live_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before checking the result. If, say, txt_live_time is
        // absent, the break leaves id at that value after the four earlier lookups have passed,
        // and the message names it.
        missingId: {
            id = R.id.img_live_analyst_avatar;
            ImageView analystAvatar = ViewBindings.findChildViewById(rootView, id);
            if (analystAvatar == null) {
                break missingId;
            }

            id = R.id.img_live_analyst_name_tip;
            ImageView analystNameTip = ViewBindings.findChildViewById(rootView, id);
            if (analystNameTip == null) {
                break missingId;
            }

            id = R.id.img_live_time_tip;
            ImageView liveTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (liveTimeTip == null) {
                break missingId;
            }

            id = R.id.layout_bottom_divider;
            // Typed as a plain View, so any view class carrying this ID in the layout is accepted.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.txt_live_analyst_name;
            TextView analystName = ViewBindings.findChildViewById(rootView, id);
            if (analystName == null) {
                break missingId;
            }

            id = R.id.txt_live_time;
            TextView liveTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTime == null) {
                break missingId;
            }

            id = R.id.txt_live_title;
            TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
            if (liveTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemLiveScheduleBinding((LinearLayout) rootView, analystAvatar, analystNameTip,
                    liveTimeTip, bottomDivider, analystName, liveTime, liveTitle);
        }
        // The numeric ID is converted to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
