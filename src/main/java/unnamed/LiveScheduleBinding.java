/*
 * Binds the R.layout.activity_live_schedule layout, a LinearLayout root holding a RecyclerView and
 * a PtrClassicFrameLayout, into final fields. inflate builds the layout unattached, optionally
 * adds it to a parent, then calls bind. bind finds both views by id and either throws naming the
 * first missing one or creates the instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

/**
 * 直播日程表
 */
public final class LiveScheduleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView liveRecyclerView;

    /**
     * Found under R.id.rotate_header_list_view_frame, an id that does not match the field name.
     */
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    private LiveScheduleBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView liveRecyclerView,
            @NonNull PtrClassicFrameLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.liveRecyclerView = liveRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static LiveScheduleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // There are only two lookups. A missing live_recycler_view stops the block before
        // rotate_header_list_view_frame is tried, so the message names live_recycler_view even
        // when both views are absent.
        missingId: {
            id = R.id.live_recycler_view;
            RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (liveRecyclerView == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after both lookups succeed; any other root
            // type throws ClassCastException here.
            return new LiveScheduleBinding((LinearLayout) rootView, liveRecyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back, and a non-null parent only
        // provides layout parameters. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_live_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
