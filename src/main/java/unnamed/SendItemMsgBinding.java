/*
 * Inflates the sent-message row layout and binds its twelve named child views, such as the text,
 * image, chat bubble, avatar, status icon and time views. Both inflate methods pass the new root
 * to bind. bind looks up the required IDs one after another and stops at the first one that is
 * absent, throwing a NullPointerException with that resource name. rootLayout is not looked up: it
 * is the root itself cast to LinearLayout, so it and getRoot refer to the same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cxd.chatview.moudle.ChatView;
import com.pellato.test.R;
import com.pellato.test.view.CircleImageView;

public final class SendItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTimeTv;

  @NonNull
  public final ChatView chatViewContent;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout flMsgContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSendFail;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView roleTv;

  private SendItemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTimeTv,
      @NonNull ChatView chatViewContent, @NonNull ImageView contentIv, @NonNull TextView contentTv,
      @NonNull FrameLayout flMsgContent, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSendFail, @NonNull LinearLayout rootLayout, @NonNull TextView nameTv,
      @NonNull AppCompatImageView statusIv, @NonNull TextView timeTv, @NonNull TextView roleTv) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
    this.chatViewContent = chatViewContent;
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.flMsgContent = flMsgContent;
    this.ivAvatar = ivAvatar;
    this.ivSendFail = ivSendFail;
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.roleTv = roleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the row root is returned and added to parent only by
    // addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.send_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendItemMsgBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the message after the labelled block names the missing view
    // and not the last one found. For example, if statusIv is absent, the exception names statusIv
    // even though nameTv was found.
    int id;
    missingId: {
      // Lookups run in a fixed order; the first null result breaks out and skips the remaining
      // searches and the constructor.
      id = R.id.chat_time_tv;
      TextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.chatview_content;
      ChatView chatViewContent = ViewBindings.findChildViewById(rootView, id);
      if (chatViewContent == null) {
        break missingId;
      }

      id = R.id.contentIv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fl_msg_content;
      FrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_fail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      // The root itself, cast once here. If it is not a LinearLayout this throws
      // ClassCastException before the later lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same view.
      return new SendItemMsgBinding((LinearLayout) rootView, chatTimeTv, chatViewContent, contentIv,
          contentTv, flMsgContent, ivAvatar, ivSendFail, rootLayout, nameTv, statusIv, timeTv,
          roleTv);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
