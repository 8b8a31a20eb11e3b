/*
 * Binds the member info layout under a LinearLayout root to twelve typed child views. These cover
 * an avatar, back and error images, error and remark containers, a progress bar and six text
 * views. Both inflate overloads create the tree and delegate to bind. bind resolves the children
 * one by one in declaration order and breaks out at the first that is missing. The instance it
 * returns therefore always has every field set. Otherwise the NullPointerException names the
 * missing view by resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * A view Binding object can inflate xml layout R.layout.activity_member_info
 */
public final class MemberInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Container bound to ll_set_remark; the field name drops the "set" part of the id.
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView notChatText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView roleTagText;

  @NonNull
  public final TextView sendMessageText;

  /**
   * This is private and called only from bind, after all twelve lookups succeeded, so no argument
   * is null.
   */
  private MemberInfoActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView backImage, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayout remarkLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView errorText, @NonNull TextView nicknameText,
      @NonNull TextView notChatText, @NonNull TextView remarkText, @NonNull TextView roleTagText,
      @NonNull TextView sendMessageText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.remarkLayout = remarkLayout;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.nicknameText = nicknameText;
    this.notChatText = notChatText;
    this.remarkText = remarkText;
    this.roleTagText = roleTagText;
    this.sendMessageText = sendMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and has default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout root rather than the
    // parent. attachToParent true with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are twelve lookups, each overwriting id first, so the reported id depends on this
    // order. For example, if tv_remark and tv_send_message are both missing, the message names
    // tv_remark, because it is checked earlier.
    missingId: {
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

      id = R.id.iv_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_not_chat;
      TextView notChatText = ViewBindings.findChildViewById(rootView, id);
      if (notChatText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_role_tag;
      TextView roleTagText = ViewBindings.findChildViewById(rootView, id);
      if (roleTagText == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView sendMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root type differs, even
      // after every child was found.
      return new MemberInfoActivityBinding((LinearLayout) rootView, avatarImage, backImage,
          errorImage, errorLayout, remarkLayout, progressBar, errorText, nicknameText, notChatText,
          remarkText, roleTagText, sendMessageText);
    }
    // id is whichever lookup broke the block, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
