/*
 * Wraps an inflated reply-item layout whose root is a LinearLayout and exposes its content text,
 * translation label and translation text as fields. bind looks up each child by id in a fixed
 * order. On the first child that is missing, it throws a NullPointerException naming that id's
 * resource. inflate creates the layout without attaching it, adds it to the parent only if asked,
 * and then binds it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;

public final class ItemDiscussionCommentReplyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvTranslation;

    @NonNull
    public final ExpandableTextView tvTranslationContent;

    private ItemDiscussionCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ExpandableTextView tvContent,

                                              @NonNull TextView tvTranslation, @NonNull ExpandableTextView tvTranslationContent) {

        this.rootView = rootView;

        this.tvContent = tvContent;

        this.tvTranslation = tvTranslation;

        this.tvTranslationContent = tvTranslationContent;
    }

    @NonNull
    public static ItemDiscussionCommentReplyBinding bind(@NonNull View rootView) {

        int id;

        // id is updated before each lookup, so after a break it names the view that was not found.
        missingId:
        {

            id = R.id.tv_content;

            ExpandableTextView tvContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);

            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_translation;

            TextView tvTranslation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_translation);

            if (tvTranslation == null) {
                break missingId;
            }

            id = R.id.tv_translation_content;

            ExpandableTextView tvTranslationContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_translation_content);
            if (tvTranslationContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ItemDiscussionCommentReplyBinding(
                (LinearLayout) rootView, tvContent, tvTranslation, tvTranslationContent
            );
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDiscussionCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscussionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching, so the view returned is the item root and not the parent;
        // passing attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_discussion_comment_reply, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
