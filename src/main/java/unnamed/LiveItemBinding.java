/*
 * Wraps the views of one inflated layout whose root is a LinearLayout. bind looks up five required
 * children by id in a fixed order and keeps them in public final fields, while inflate creates the
 * tree and passes its root to bind. If any lookup yields null, no binding is built, and an
 * exception reports the resource name of the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView jbIcon;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView createdOnText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private LiveItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar,
      @NonNull ImageView jbIcon, @NonNull TextView commentText, @NonNull TextView createdOnText,
      @NonNull TextView nicknameText) {
    this.root = root;
    this.avatar = avatar;
    this.jbIcon = jbIcon;
    this.commentText = commentText;
    this.createdOnText = createdOnText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding the view by hand afterwards keeps the returned
    // view equal to the item root that bind expects.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView jbIcon = ViewBindings.findChildViewById(rootView, id);
      if (jbIcon == null) {
        break missingId;
      }

      id = R.id.tv_commentcontent;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_createdon;
      TextView createdOnText = ViewBindings.findChildViewById(rootView, id);
      if (createdOnText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LiveItemBinding((LinearLayout) rootView, avatar, jbIcon, commentText, createdOnText,
          nicknameText);
    }
    // For example, if the nickname lookup fails, id still holds R.id.tv_nickname, and
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
