/*
 * Gives typed, non-null references to the views of the share_discussion_item_black layout, whose
 * root is a ScrollView. Both inflate overloads create the layout and pass the root to bind. bind
 * finds four children by id in order and throws a NullPointerException naming the first missing
 * id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

public final class ShareDiscussionItemBlackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTip2;

  private ShareDiscussionItemBlackBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivContent, @NonNull ImageView ivScanCode,
      @NonNull ScrollView scrollView, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivContent = ivContent;
    this.ivScanCode = ivScanCode;
    this.scrollView = scrollView;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDiscussionItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDiscussionItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.share_discussion_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDiscussionItemBlackBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the message after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      // This is not an id lookup but the root itself, so scrollView and getRoot return the same
      // object; a root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ShareDiscussionItemBlackBinding((ScrollView) rootView, ivAppIcon, ivContent,
          ivScanCode, scrollView, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
