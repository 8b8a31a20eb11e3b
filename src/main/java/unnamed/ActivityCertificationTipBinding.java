/*
 * Wraps the views of the activity_certification_tip layout in one object whose public fields give
 * typed access to a toolbar, a back button, tip images and texts, and the layouts around them. The
 * inflate methods build the view tree and hand its root to bind. bind looks up each required child
 * by id and passes them all to the private constructor, so every instance holds non-null
 * references. If any child is absent, bind throws instead of returning a partial binding.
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

import com.pellato.test.R;

public final class ActivityCertificationTipBinding implements ViewBinding {
  /**
   * rootView stays private and is read through getRoot; the other fields are public and final and
   * are set once, by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commonToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFailTip;

  @NonNull
  public final ImageView ivIdCardTip;

  @NonNull
  public final TextView jump;

  @NonNull
  public final LinearLayout layoutFailWarn;

  @NonNull
  public final LinearLayout layoutTopTip;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View topEmptyDivider;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvIdCardTip;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvRealNameCertification;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ActivityCertificationTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commonToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivFailTip,
      @NonNull ImageView ivIdCardTip, @NonNull TextView jump, @NonNull LinearLayout layoutFailWarn,
      @NonNull LinearLayout layoutTopTip, @NonNull TextView titleName,
      @NonNull View topEmptyDivider, @NonNull TextView tvFailTip, @NonNull TextView tvIdCardTip,
      @NonNull TextView tvInput, @NonNull TextView tvRealNameCertification) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivBack = ivBack;
    this.ivFailTip = ivFailTip;
    this.ivIdCardTip = ivIdCardTip;
    this.jump = jump;
    this.layoutFailWarn = layoutFailWarn;
    this.layoutTopTip = layoutTopTip;
    this.titleName = titleName;
    this.topEmptyDivider = topEmptyDivider;
    this.tvFailTip = tvFailTip;
    this.tvIdCardTip = tvIdCardTip;
    this.tvInput = tvInput;
    this.tvRealNameCertification = tvRealNameCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no container layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching the view; the explicit addView below does the attaching. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_certification_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationTipBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found, and later ids are never checked. For example, if
    // common_toolbar exists but iv_back does not, the block exits at the second check and the
    // error names iv_back.
    missingId: {
      id = R.id.common_toolbar;
      LinearLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fail_tip;
      ImageView ivFailTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFailTip == null) {
        break missingId;
      }

      id = R.id.iv_id_card_tip;
      ImageView ivIdCardTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardTip == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.layout_fail_warn;
      LinearLayout layoutFailWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailWarn == null) {
        break missingId;
      }

      id = R.id.layout_top_tip;
      LinearLayout layoutTopTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTip == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_empty_divider;
      View topEmptyDivider = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyDivider == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_id_card_tip;
      TextView tvIdCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTip == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_real_name_certification;
      TextView tvRealNameCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCertification == null) {
        break missingId;
      }

      // This return is reached only when all thirteen lookups succeeded. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityCertificationTipBinding((ConstraintLayout) rootView, commonToolbar, ivBack,
          ivFailTip, ivIdCardTip, jump, layoutFailWarn, layoutTopTip, titleName, topEmptyDivider,
          tvFailTip, tvIdCardTip, tvInput, tvRealNameCertification);
    }
    // This point is reachable only through a break, so id is always set here. getResourceName
    // turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
