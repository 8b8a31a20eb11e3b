/*
 * View binding for the activity_work_result layout. inflate builds the view tree, and bind finds
 * ten child views inside it (the circle progress view, the back image and eight text views),
 * returning a holder that exposes them as final public fields. The root itself must be a
 * LinearLayout. Instances come only from inflate or bind, because the constructor is private.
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

import com.pellato.test.R;
import com.pellato.test.view.CustomCircleProgressView;

public final class WorkResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCircleProgressView customProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvNoanswerCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvRightRateTip;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Private, so every instance comes from bind after each required view has been found.
   */
  private WorkResultBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCircleProgressView customProgress, @NonNull ImageView ivBack,
      @NonNull TextView tvAgain, @NonNull TextView tvErrorCount,
      @NonNull TextView tvNoanswerCount, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightRate, @NonNull TextView tvRightRateTip,
      @NonNull TextView tvSure, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.customProgress = customProgress;
    this.ivBack = ivBack;
    this.tvAgain = tvAgain;
    this.tvErrorCount = tvErrorCount;
    this.tvNoanswerCount = tvNoanswerCount;
    this.tvRightCount = tvRightCount;
    this.tvRightRate = tvRightRate;
    this.tvRightRateTip = tvRightRateTip;
    this.tvSure = tvSure;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error. id is set before each
    // search so that it names the first missing view, and lookups stop there, so only one id is
    // reported even if several views are absent.
    missingId: {
      id = R.id.custom_progress;
      CustomCircleProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_noanswer_count;
      TextView tvNoanswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoanswerCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_right_rate_tip;
      TextView tvRightRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRateTip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WorkResultBinding((LinearLayout) rootView, customProgress, ivBack, tvAgain,
          tvErrorCount, tvNoanswerCount, tvRightCount, tvRightRate, tvRightRateTip, tvSure,
          tvTitleTip);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // NullPointerException reports a layout that lacks a required child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
