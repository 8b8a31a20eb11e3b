/*
 * Typed access to the recv_item_msg_layout views for a received chat message: chat time, chat
 * view, image and text content, content frame, avatar, name, time and role. bind resolves the nine
 * children by id in that order, throwing on the first one not found. It also exposes the
 * LinearLayout root both as rootView and as msgRoot.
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

import com.cxd.chatview.moudle.ChatView;
import com.pellato.test.R;
import com.pellato.test.view.CircleImageView;

public final class ReceivedMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final ChatView chatViewContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final FrameLayout flMsgContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout msgRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvRole;

  private ReceivedMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChatTime,
      @NonNull ChatView chatViewContent, @NonNull ImageView ivContent,
      @NonNull TextView tvContentText, @NonNull FrameLayout flMsgContent,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout msgRoot, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvChatTime = tvChatTime;
    this.chatViewContent = chatViewContent;
    this.ivContent = ivContent;
    this.tvContentText = tvContentText;
    this.flMsgContent = flMsgContent;
    this.ivAvatar = ivAvatar;
    this.msgRoot = msgRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the row is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the call returns this row. Adding it to parent is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.recv_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report which child was absent.
    int id;
    // Leaving this block through a break signals a missing child. Because lookups run in order, a
    // missing chatview_content is reported even if later views are also absent.
    missingId: {
      id = R.id.chat_time_tv;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.chatview_content;
      ChatView chatViewContent = ViewBindings.findChildViewById(rootView, id);
      if (chatViewContent == null) {
        break missingId;
      }

      id = R.id.contentIv;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.fl_msg_content;
      FrameLayout flMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar must be a CircleImageView. Its declared type follows the binding field, not a
      // plain ImageView.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // msgRoot is the root itself, so no lookup is done and it cannot be reported missing. It
      // refers to the same view as rootView.
      LinearLayout msgRoot = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, and a root of any other type throws
      // ClassCastException.
      return new ReceivedMessageItemBinding((LinearLayout) rootView, tvChatTime, chatViewContent,
          ivContent, tvContentText, flMsgContent, ivAvatar, msgRoot, tvName, tvTime, tvRole);
    }
    // Reports the failing id by its resource name, for example one ending in id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
