/*
 * Gives typed access to the group announcement layout: an edit field, a back icon and three text
 * views under a LinearLayout root. inflate builds the layout and defers to bind, which looks up
 * five ids in order and constructs the holder only when all are present, otherwise throwing a
 * NullPointerException that names the first missing id.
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

public final class ActivityGroupAnnouncementSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText announcementEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView titleTip;

  /**
   * Private, so a binding exists only after bind found every view; submitText, textCount and
   * titleTip share a type, so their argument order in bind must match these parameters.
   */
  private ActivityGroupAnnouncementSetBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText announcementEdit, @NonNull ImageView backIcon,
      @NonNull TextView submitText, @NonNull TextView textCount, @NonNull TextView titleTip) {
    this.rootLayout = rootLayout;
    this.announcementEdit = announcementEdit;
    this.backIcon = backIcon;
    this.submitText = submitText;
    this.textCount = textCount;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupAnnouncementSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only on request; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_announcement_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementSetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Example: if et_announcement is absent the block ends at once, id keeps that value and the
    // later four lookups never run.
    missingId: {
      id = R.id.et_announcement;
      EditText announcementEdit = ViewBindings.findChildViewById(rootView, id);
      if (announcementEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGroupAnnouncementSetBinding((LinearLayout) rootView, announcementEdit,
              backIcon, submitText, textCount, titleTip);
    }
    // The message carries the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
