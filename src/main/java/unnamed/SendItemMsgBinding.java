package unnamed;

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

/**
 * Binding for send_item_msg_layout. Every public field is non-null because bind() throws as soon
 * as any required child view is missing.
 */
public final class SendItemMsgBinding implements LayoutBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final TextView chatTimeTv;

  @NeverNull
  public final ChatView chatViewContent;

  @NeverNull
  public final ImageView contentIv;

  @NeverNull
  public final TextView contentTv;

  @NeverNull
  public final FrameLayout flMsgContent;

  @NeverNull
  public final CircleImageView ivAvatar;

  @NeverNull
  public final ImageView ivSendFail;

  @NeverNull
  public final LinearLayout rootLayout;

  @NeverNull
  public final TextView nameTv;

  @NeverNull
  public final AppCompatImageView statusIv;

  @NeverNull
  public final TextView timeTv;

  @NeverNull
  public final TextView roleTv;

  private SendItemMsgBinding(@NeverNull LinearLayout rootView, @NeverNull TextView chatTimeTv,
      @NeverNull ChatView chatViewContent, @NeverNull ImageView contentIv, @NeverNull TextView contentTv,
      @NeverNull FrameLayout flMsgContent, @NeverNull CircleImageView ivAvatar,
      @NeverNull ImageView ivSendFail, @NeverNull LinearLayout rootLayout, @NeverNull TextView nameTv,
      @NeverNull AppCompatImageView statusIv, @NeverNull TextView timeTv, @NeverNull TextView roleTv) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static SendItemMsgBinding inflate(@NeverNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static SendItemMsgBinding inflate(@NeverNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. When attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.send_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static SendItemMsgBinding bind(@NeverNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break reports the first missing view.
    // The lookup order decides which id is named when several are missing.
    missingId: {
      id = R.id.chat_time_tv;
      TextView chatTimeTv = LayoutBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      id = R.id.chatview_content;
      ChatView chatViewContent = LayoutBindings.findChildViewById(rootView, id);
      if (chatViewContent == null) {
        break missingId;
      }

      id = R.id.contentIv;
      ImageView contentIv = LayoutBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = LayoutBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fl_msg_content;
      FrameLayout flMsgContent = LayoutBindings.findChildViewById(rootView, id);
      if (flMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = LayoutBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send_fail;
      ImageView ivSendFail = LayoutBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout fails here with ClassCastException, not the missing-view error below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = LayoutBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      AppCompatImageView statusIv = LayoutBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = LayoutBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView roleTv = LayoutBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      return new SendItemMsgBinding((LinearLayout) rootView, chatTimeTv, chatViewContent, contentIv,
          contentTv, flMsgContent, ivAvatar, ivSendFail, rootLayout, nameTv, statusIv, timeTv,
          roleTv);
    }
    // Reached only through a break. The id last assigned is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
