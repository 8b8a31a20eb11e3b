/*
 * Binds item_discussion_rela_topic to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the cover image and three text views by ID under that root and stores
 * them with the root in an immutable binding. Lookups run in the order iv_cover, tv_content,
 * tv_hot, tv_title. The first one that is absent aborts binding with a NullPointerException naming
 * that resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemDiscussionRelaTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImageView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView hotTextView;

    @NonNull
    public final TextView titleTextView;

    private ItemDiscussionRelaTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImageView, @NonNull TextView contentTextView,
            @NonNull TextView hotTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.coverImageView = coverImageView;
        this.contentTextView = contentTextView;
        this.hotTextView = hotTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscussionRelaTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout parameters; attachment happens through addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_discussion_rela_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscussionRelaTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscussionRelaTopicBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the ID that failed;
        // for a layout lacking tv_hot, the message names tv_hot.
        missingId: {
            id = R.id.iv_cover;
            ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
            if (coverImageView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView hotTextView = ViewBindings.findChildViewById(rootView, id);
            if (hotTextView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemDiscussionRelaTopicBinding((ConstraintLayout) rootView, coverImageView,
                    contentTextView, hotTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
