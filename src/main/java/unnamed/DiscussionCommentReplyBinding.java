/*
 * Wraps an inflated reply-item layout and holds direct references to its root and three text views
 * so callers skip repeated view lookups. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then hand the root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only if all three are found. Otherwise it throws and names the
 * missing id.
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

public final class DiscussionCommentReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvTranslation;

    @NonNull
    public final ExpandableTextView tvTranslationContent;

    private DiscussionCommentReplyBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableTextView tvContent, @NonNull TextView tvTranslation,
            @NonNull ExpandableTextView tvTranslationContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTranslation = tvTranslation;
        this.tvTranslationContent = tvTranslationContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscussionCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated and returned without being
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscussionCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; it is attached by hand just below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_discussion_comment_reply_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscussionCommentReplyBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.tv_content;
            ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // If tv_content was found but tv_translation is absent, id is left at
            // R.id.tv_translation when the block exits, so the error names tv_translation.
            id = R.id.tv_translation;
            TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslation == null) {
                break missingId;
            }

            id = R.id.tv_translation_content;
            ExpandableTextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationContent == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout.
            return new DiscussionCommentReplyBinding((LinearLayout) rootView, tvContent,
                    tvTranslation, tvTranslationContent);
        }
        // id still holds the first id whose lookup failed, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
