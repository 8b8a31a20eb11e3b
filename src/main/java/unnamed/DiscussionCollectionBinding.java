/*
 * Binds the activity_discussion_collection layout to typed fields: a title bar, a FrameLayout
 * content area, a back image and two text views. inflate creates the tree and delegates to bind,
 * and bind is also the entry point for a view that was inflated elsewhere. bind succeeds only when
 * all five children are present and the root is a ConstraintLayout, otherwise it throws.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class DiscussionCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conTitle;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHistoryCollection;

    @NonNull
    public final TextView tvTitleTip;

    private DiscussionCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conTitle, @NonNull FrameLayout flContent,
            @NonNull ImageView ivBack, @NonNull TextView tvHistoryCollection,
            @NonNull TextView tvTitleTip) {
        this.rootView = rootView;
        this.conTitle = conTitle;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.tvHistoryCollection = tvHistoryCollection;
        this.tvTitleTip = tvTitleTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscussionCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither uses a parent for layout params nor attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscussionCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_discussion_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscussionCollectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in declaration order, and id is overwritten before each one, so a break
        // leaves the id of the first child not found.
        missingId: {
            id = R.id.con_title;
            ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
            if (conTitle == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_history_collection;
            TextView tvHistoryCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryCollection == null) {
                break missingId;
            }

            id = R.id.tv_title_tip;
            TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view message.
            return new DiscussionCollectionBinding((ConstraintLayout) rootView, conTitle, flContent,
                    ivBack, tvHistoryCollection, tvTitleTip);
        }
        // For example, if fl_content is absent, id is still R.id.fl_content here and its resource
        // name ends the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
