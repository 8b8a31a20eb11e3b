/*
 * Binds the share dialog layout to typed fields for its two text buttons, its text input, its
 * image and its two text views. inflate creates the view tree and hands it to bind. bind looks up
 * each required child and builds the binding only when all of them are present; otherwise it
 * throws with the missing view's resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Instances exist only through bind, so every public field is non-null once constructed.
 */
public final class ShareCommunicateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final TextView btnShareNow;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvShareContent;

  private ShareCommunicateDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView btnCancelShare, @NonNull TextView btnShareNow, @NonNull EditText
      etInputText, @NonNull ImageView ivShareImg, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvShareContent) {
    this.rootLayout = rootLayout;
    this.btnCancelShare = btnCancelShare;
    this.btnShareNow = btnShareNow;
    this.etInputText = etInputText;
    this.ivShareImg = ivShareImg;
    this.tvGroupTitle = tvGroupTitle;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareCommunicateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommunicateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind runs on the layout's own root; when attachToParent
    // is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_share_communicate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommunicateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first one is
      // reported.
      id = R.id.btn_cancel_share;
      TextView btnCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelShare == null) {
        break missingId;
      }

      id = R.id.btn_share_now;
      TextView btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      EditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast fails with ClassCastException.
      return new ShareCommunicateDialogBinding((LinearLayout) rootView, btnCancelShare, btnShareNow,
          etInputText, ivShareImg, tvGroupTitle, tvShareContent);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
