/*
 * Holds typed references to the views of the share cover layout, whose root is a NestedScrollView.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, and then calls
 * bind. bind looks up each required child by id, in a fixed order, and builds the binding only
 * when every one is found. The first id that is not found stops the lookup, and its resource name
 * is reported in a NullPointerException.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;

public final class ShareCoverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout shareBillLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView billImage;

  @NonNull
  public final ImageView billAvatar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  /**
   * Not found by id: it is the root view cast, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView teacherTip;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ShareCoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout shareBillLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView billImage,
      @NonNull ImageView billAvatar, @NonNull ImageView coverImage,
      @NonNull ImageView qrCodeImage, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView teacherTip, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shareBillLayout = shareBillLayout;
    this.containerLayout = containerLayout;
    this.billImage = billImage;
    this.billAvatar = billAvatar;
    this.coverImage = coverImage;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.scrollView = scrollView;
    this.teacherTip = teacherTip;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and added by hand afterwards; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_share_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before the lookup, so after a break id names the missing view;
    // for example, a missing tv_time leaves id at R.id.tv_time, and the message gives that name.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.con_share_bill;
      LinearLayout shareBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBillLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_bill;
      ImageView billImage = ViewBindings.findChildViewById(rootView, id);
      if (billImage == null) {
        break missingId;
      }

      id = R.id.iv_bill_avatar;
      ImageView billAvatar = ViewBindings.findChildViewById(rootView, id);
      if (billAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView; if it is not, this cast throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_teacher_tip;
      TextView teacherTip = ViewBindings.findChildViewById(rootView, id);
      if (teacherTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eleven child lookups succeeded, so every public field is set to a view that is not
      // null.
      return new ShareCoverBinding((NestedScrollView) rootView, contentLayout, shareBillLayout,
          containerLayout, billImage, billAvatar, coverImage, qrCodeImage, qrCodeLayout, scrollView,
          teacherTip, timeText, titleText);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
