/*
 * Holds typed references to the views of one inflated comment-list layout: inflate builds the view
 * tree and bind looks up each required child by ID, wrapping the share sheet in its own nested
 * binding. bind throws when a required child is absent, so a returned binding never holds null
 * views.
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

/**
 * A view binding class for the layout file R.layout.fragment_comment_discussion_list_white.
 */
public final class CommentDiscussionListBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself cast to ConstraintLayout, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ShareSheetBinding shareLayout;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private CommentDiscussionListBinding2(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout layout, @NonNull ShareSheetBinding shareLayout,
                                          @NonNull RecyclerView contentList,
                                          @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.shareLayout = shareLayout;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDiscussionListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDiscussionListBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_comment_discussion_list_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDiscussionListBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before checking, so a break out of this labelled block
        // leaves id naming the first missing child for the error message.
        missingId: {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.ll_sd_share;
            View llSdShare = ViewBindings.findChildViewById(rootView, id);
            if (llSdShare == null) {
                break missingId;
            }
            // The share sheet is held through its own binding class rather than as a plain view.
            ShareSheetBinding shareLayout = ShareSheetBinding.bind(llSdShare);

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new CommentDiscussionListBinding2((ConstraintLayout) rootView, layout, shareLayout,
                    rvContent, refreshLayout);
        }
        // Resolves the numeric ID to its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
