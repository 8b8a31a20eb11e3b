/*
 * Holds typed references to the fragment_home_topic views: a content FrameLayout and a title
 * RecyclerView, with a SmartRefreshLayout as the root. bind finds the two children by ID and
 * throws a NullPointerException naming the first one missing. inflate builds the tree, optionally
 * adds it to a parent, then binds it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeTopicBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootLayout;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * The same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView titleRecyclerView;

    /**
     * Parameter order differs from field declaration order: the title list comes before the
     * refresh layout, so callers must pass them in that order.
     */
    private FragmentHomeTopicBinding(@NonNull SmartRefreshLayout rootLayout, @NonNull FrameLayout contentContainer, @NonNull RecyclerView titleRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.titleRecyclerView = titleRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHomeTopicBinding bind(@NonNull View view) {
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_content);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_content)));
        }
        RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_title);
        if (titleRecyclerView != null) {
            // The root is cast only after both children are found; a root of another type throws
            // ClassCastException here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
            return new FragmentHomeTopicBinding(refreshLayout, contentContainer, titleRecyclerView, refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_title)));
    }

    @NonNull
    public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached. When attachToParent is true, viewGroup must be non-null for
        // addView.
        View root = layoutInflater.inflate(R.layout.fragment_home_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
