/*
 * Binds the item_comment_me layout to typed fields. inflate loads the layout, and bind looks up
 * each required child by ID in a fixed order, stopping at the first one that is absent and
 * throwing with that ID's resource name. A binding is only built once every lookup succeeds, so
 * each public field is non-null. The root ConstraintLayout is held twice, as the private root
 * returned by getRoot and as the public layout field.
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
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class CommentMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView certification;

    @NonNull
    public final ImageView moreOperation;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final TextView comment;

    @NonNull
    public final ExpandableTextView content;

    @NonNull
    public final ExpandableTextView contentParent;

    @NonNull
    public final TextView like;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    /**
     * Private, so instances come only from bind, which supplies a non-null value for every view.
     */
    private CommentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageView avatar, @NonNull ImageView certification,
            @NonNull ImageView moreOperation, @NonNull ScaleRatingBar ratingBar,
            @NonNull TextView comment, @NonNull ExpandableTextView content,
            @NonNull ExpandableTextView contentParent, @NonNull TextView like,
            @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.layout = layout;
        this.avatar = avatar;
        this.certification = certification;
        this.moreOperation = moreOperation;
        this.ratingBar = ratingBar;
        this.comment = comment;
        this.content = content;
        this.contentParent = contentParent;
        this.like = like;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and never added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root rather than the
        // parent, so bind always receives the item view; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.item_comment_me, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that failed and the code after the block reports it.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child lookup.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_certification;
            ImageView certification = ViewBindings.findChildViewById(rootView, id);
            if (certification == null) {
                break missingId;
            }

            id = R.id.iv_more_operation;
            ImageView moreOperation = ViewBindings.findChildViewById(rootView, id);
            if (moreOperation == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_content_parent;
            ExpandableTextView contentParent = ViewBindings.findChildViewById(rootView, id);
            if (contentParent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all ten children were found.
            return new CommentMeBinding((ConstraintLayout) rootView, layout, avatar, certification,
                    moreOperation, ratingBar, comment, content, contentParent, like, name, time);
        }
        // getResourceName gives a name of the form package:type/entry for the failed ID, which
        // makes the error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as an inflation error, so
        // callers catching other exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
