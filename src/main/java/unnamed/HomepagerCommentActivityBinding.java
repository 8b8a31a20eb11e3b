/*
 * Gives typed access to the views of a comment entry layout under a LinearLayout root. These are
 * an anonymous checkbox, a text field, avatar and back images, a rating bar and three text views.
 * The inflate overloads build the tree and forward its root to bind. bind checks each of the eight
 * ids in a fixed order and stops at the first absent one. The result is either a complete holder
 * with final fields or a NullPointerException carrying the missing view's resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * A view Binding object can inflate xml layout R.layout.activity_homepager_comment
 */
public final class HomepagerCommentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CheckBox anonymousCheckBox;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  /**
   * The field's type is the rating bar class from the imported library, not a platform widget.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final TextView scoreText;

  private HomepagerCommentActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckBox anonymousCheckBox, @NonNull EditText contentEdit,
      @NonNull ImageView avatarImage, @NonNull ImageView backImage,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView nameText, @NonNull TextView pushText,
      @NonNull TextView scoreText) {
    this.rootLayout = rootLayout;
    this.anonymousCheckBox = anonymousCheckBox;
    this.contentEdit = contentEdit;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.pushText = pushText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomepagerCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepagerCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homepager_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepagerCommentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_anonymous;
      CheckBox anonymousCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckBox == null) {
        break missingId;
      }

      // The field is named contentEdit but is bound to et_text, so renaming ids in the layout must
      // follow this lookup, not the field name.
      id = R.id.et_text;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The rating bar is checked fifth, after both images. If it and tv_score are both missing,
      // the message names ratingBar.
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView pushText = ViewBindings.findChildViewById(rootView, id);
      if (pushText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type and throws
      // ClassCastException if the layout changes.
      return new HomepagerCommentActivityBinding((LinearLayout) rootView, anonymousCheckBox,
          contentEdit, avatarImage, backImage, ratingBar, nameText, pushText, scoreText);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
