/*
 * Wraps the fragment_quality_course_order_list layout, whose root is a SmartRefreshLayout
 * containing a RecyclerView with id rv_content. The inflate methods inflate without attaching,
 * optionally add the root to a parent, and call bind. bind finds the RecyclerView, reports a
 * missing id through a NullPointerException that includes the resource name, and casts the root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QualityCourseOrderListBinding2 implements ViewBinding {
    /**
     * The same object as refreshLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final SmartRefreshLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private QualityCourseOrderListBinding2(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static QualityCourseOrderListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QualityCourseOrderListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind then casts to
        // SmartRefreshLayout.
        View root = inflater.inflate(R.layout.fragment_quality_course_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QualityCourseOrderListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;
            // A view with id rv_content that is not a RecyclerView throws ClassCastException here
            // instead of the missing-id error.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view doubles as the refresh layout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new QualityCourseOrderListBinding2(refreshLayout, recyclerView,
                    refreshLayout);
        }
        // Reached only from the break above, so id is R.id.rv_content and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
