/*
 * Inflates the fragment_calendar_comment layout and keeps typed references to its root
 * ConstraintLayout, a RecyclerView and a SmartRefreshLayout. inflate delegates to bind, which
 * resolves both children by id. If either is absent, bind throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCalendarCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentCalendarCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens explicitly below, so bind
        // always sees the layout's own root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_calendar_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing. If rv_content is found but smartRefreshLayout is not, the message reports
        // smartRefreshLayout.
        missingId: {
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

            // The layout's root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new FragmentCalendarCommentBinding((ConstraintLayout) rootView, rvContent, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
