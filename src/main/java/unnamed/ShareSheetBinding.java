/*
 * Binds the share sheet layout. The inflate overloads build the view tree and pass its root to
 * bind. Bind looks up every required child by id in field order and returns a binding that holds
 * the root, three containers, four images, a recycler view and seven text views. The first id with
 * no matching view stops the lookup and throws with that id's resource name, so one missing view
 * makes the whole binding fail. A caller that inflates the layout once can then reach any of these
 * views through a field, with no further lookups by id.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ShareSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout conCalendarContent;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ConstraintLayout conValue;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * Not looked up by id: bind fills this with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView rootSl;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvActualValue;

  @NonNull
  public final TextView tvBeforeValue;

  @NonNull
  public final TextView tvCalendarContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPredictValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Only stores references; every lookup and check happens in bind before this runs.
   */
  private ShareSheetBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout conCalendarContent,
      @NonNull ConstraintLayout conContent, @NonNull ConstraintLayout conValue,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivNationalFlag, @NonNull ImageView ivNewsIcon,
      @NonNull ImageView ivScanCode, @NonNull ScrollView rootSl, @NonNull RecyclerView rvTag,
      @NonNull TextView tvActualValue, @NonNull TextView tvBeforeValue,
      @NonNull TextView tvCalendarContent, @NonNull TextView tvContent,
      @NonNull TextView tvPredictValue, @NonNull TextView tvTime, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.conCalendarContent = conCalendarContent;
    this.conContent = conContent;
    this.conValue = conValue;
    this.ivAppIcon = ivAppIcon;
    this.ivNationalFlag = ivNationalFlag;
    this.ivNewsIcon = ivNewsIcon;
    this.ivScanCode = ivScanCode;
    this.rootSl = rootSl;
    this.rvTag = rvTag;
    this.tvActualValue = tvActualValue;
    this.tvBeforeValue = tvBeforeValue;
    this.tvCalendarContent = tvCalendarContent;
    this.tvContent = tvContent;
    this.tvPredictValue = tvPredictValue;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root; attaching is done by
    // hand afterwards if asked.
    View root = inflater.inflate(R.layout.sd_share_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null; for example, if con_value is missing,
    // the two views before it were found and the message names con_value.
    missingId: {
      id = R.id.con_calendar_content;
      ConstraintLayout conCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (conCalendarContent == null) {
        break missingId;
      }

      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.con_value;
      ConstraintLayout conValue = ViewBindings.findChildViewById(rootView, id);
      if (conValue == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.iv_news_icon;
      ImageView ivNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      // The root needs no lookup, and the cast requires the layout's top view to be a ScrollView.
      ScrollView rootSl = (ScrollView) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_actual_value;
      TextView tvActualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_before_value;
      TextView tvBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_calendar_content;
      TextView tvCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_predict_value;
      TextView tvPredictValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rootSl.
      return new ShareSheetBinding((ScrollView) rootView, conCalendarContent, conContent, conValue,
          ivAppIcon, ivNationalFlag, ivNewsIcon, ivScanCode, rootSl, rvTag, tvActualValue,
          tvBeforeValue, tvCalendarContent, tvContent, tvPredictValue, tvTime, tvTip1, tvTip2);
    }
    // Reached only through a break, so id is the failed lookup, which the message names by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
