/*
 * Wraps the inflated announcement layout in one object whose final fields point at its named child
 * views, so callers skip repeated lookups. Both inflate overloads end in bind, the only caller of
 * the private constructor. bind finds each required child by id and either builds the binding or
 * throws, naming the first id it could not find. getRoot returns the top LinearLayout so the
 * caller can show or attach it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class GroupAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnnouncement;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCanEdit;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAnnouncementLength;

  @NonNull
  public final TextView tvJustShow;

  @NonNull
  public final TextView tvSubmit;

  private GroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnnouncement, @NonNull RelativeLayout head, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCanEdit, @NonNull TextView titleName,
      @NonNull TextView tvAnnouncementLength, @NonNull TextView tvJustShow,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAnnouncement = etAnnouncement;
    this.head = head;
    this.ivBack = ivBack;
    this.rlCanEdit = rlCanEdit;
    this.titleName = titleName;
    this.tvAnnouncementLength = tvAnnouncementLength;
    this.tvJustShow = tvJustShow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so the parent only lends its layout params; a true
    // attachToParent then needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the view that was
      // absent; with several missing, this order picks which one is reported.
      id = R.id.et_announcement;
      EditText etAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_can_edit;
      RelativeLayout rlCanEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlCanEdit == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_announcement_length;
      TextView tvAnnouncementLength = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLength == null) {
        break missingId;
      }

      id = R.id.tv_just_show;
      TextView tvJustShow = ViewBindings.findChildViewById(rootView, id);
      if (tvJustShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new GroupAnnouncementBinding((LinearLayout) rootView, etAnnouncement, head, ivBack,
          rlCanEdit, titleName, tvAnnouncementLength, tvJustShow, tvSubmit);
    }
    // Example: et_announcement found but head absent leaves id at R.id.head, so the message
    // carries the resource name of head instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
