/*
 * Binds the white comment-reply item layout to typed references for its expandable content text,
 * translation label and translation content. inflate creates the view from the layout and passes
 * it to bind. bind resolves every child by id and throws with the name of the first missing one.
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

public final class ItemDiscussionCommentReplyBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvTranslationContent;

  private ItemDiscussionCommentReplyBinding2(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvTranslation,
      @NonNull TextView tvTranslationContent) {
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
  public static ItemDiscussionCommentReplyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionCommentReplyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params. The view is added afterwards
    // only if attachToParent is set, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_discussion_comment_reply_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussionCommentReplyBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // On any failed lookup, break leaves this block and skips the return, with id set to the view
    // that was missing.
    missingId: {
      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      TextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemDiscussionCommentReplyBinding2((LinearLayout) rootView, tvContent,
          tvTranslation, tvTranslationContent);
    }
    // The id is turned into its resource name, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
