/*
 * Binds the item_group_notice_message layout, whose root LinearLayout serves both as the root and
 * as groupNoticeLayout, to a content text and a tip text. inflate hands the inflated root to bind.
 * bind fails with a NullPointerException that names the first absent text view.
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

public final class GroupNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupNoticeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  private GroupNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupNoticeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.groupNoticeLayout = groupNoticeLayout;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the item root. Attaching
    // happens by hand, and only when asked.
    View root = inflater.inflate(R.layout.item_group_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNoticeItemBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up id for the error message.
    int id;
    missingId: {
      // groupNoticeLayout is the root itself cast to LinearLayout. It needs no lookup and cannot
      // be reported missing, so it and rootView are always the same view.
      LinearLayout groupNoticeLayout = (LinearLayout) rootView;

      // The content field maps to the tv_group_notice_content id, not to tv_content.
      id = R.id.tv_group_notice_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_notice_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new GroupNoticeItemBinding((LinearLayout) rootView, groupNoticeLayout, tvContent,
          tvTip);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
