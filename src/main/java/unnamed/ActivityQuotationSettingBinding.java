/*
 * Binds the views of the activity_quotation_setting layout to final fields. inflate inflates the
 * layout and passes its root to bind, which finds eleven child views by id in a fixed order and
 * only then calls the private constructor. The first id that cannot be found ends the lookups and
 * is named in a NullPointerException, so a returned binding always has every field set. getRoot
 * hands back the LinearLayout root that was given to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class ActivityQuotationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound to R.id.iv_back, while the remind screen's backIcon uses personal_iv_back.
   * The field names match but the ids differ.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout quotaNumberSetting;

  @NonNull
  public final RelativeLayout quotaRealtimeSetting;

  @NonNull
  public final RelativeLayout riseDownColorSetting;

  @NonNull
  public final RelativeLayout quotaSetting;

  @NonNull
  public final RelativeLayout quotaStyleSetting;

  @NonNull
  public final ImageView floatDialogIcon;

  /**
   * This is the only CheckBox in the binding, bound to R.id.quota_realtime_float. Its checked
   * state is neither read nor set here.
   */
  @NonNull
  public final CheckBox realtimeFloatCheckBox;

  @NonNull
  public final ImageView settingMoreIcon;

  @NonNull
  public final TextView settingTipText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so bind is the only creator. Its parameters follow field order and
   * are stored unchecked because bind has already rejected nulls.
   */
  private ActivityQuotationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout quotaNumberSetting, @NonNull RelativeLayout quotaRealtimeSetting,
      @NonNull RelativeLayout riseDownColorSetting, @NonNull RelativeLayout quotaSetting,
      @NonNull RelativeLayout quotaStyleSetting, @NonNull ImageView floatDialogIcon,
      @NonNull CheckBox realtimeFloatCheckBox, @NonNull ImageView settingMoreIcon,
      @NonNull TextView settingTipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.quotaNumberSetting = quotaNumberSetting;
    this.quotaRealtimeSetting = quotaRealtimeSetting;
    this.riseDownColorSetting = riseDownColorSetting;
    this.quotaSetting = quotaSetting;
    this.quotaStyleSetting = quotaStyleSetting;
    this.floatDialogIcon = floatDialogIcon;
    this.realtimeFloatCheckBox = realtimeFloatCheckBox;
    this.settingMoreIcon = settingMoreIcon;
    this.settingTipText = settingTipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params to the inflater. Attachment is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quotation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the throw with id left at that lookup's id, and the
    // remaining lookups are skipped. For example, if layout_quota_style_setting is absent, the
    // five lookups before it succeed, and the message names layout_quota_style_setting even if
    // later ids are absent too.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.layout_quota_number_setting;
      RelativeLayout quotaNumberSetting = ViewBindings.findChildViewById(rootView, id);
      if (quotaNumberSetting == null) {
        break missingId;
      }

      id = R.id.layout_quota_realtime_setting;
      RelativeLayout quotaRealtimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (quotaRealtimeSetting == null) {
        break missingId;
      }

      id = R.id.layout_quota_rise_down_color_setting;
      RelativeLayout riseDownColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (riseDownColorSetting == null) {
        break missingId;
      }

      id = R.id.layout_quota_setting;
      RelativeLayout quotaSetting = ViewBindings.findChildViewById(rootView, id);
      if (quotaSetting == null) {
        break missingId;
      }

      id = R.id.layout_quota_style_setting;
      RelativeLayout quotaStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (quotaStyleSetting == null) {
        break missingId;
      }

      id = R.id.quota_float_dialog;
      ImageView floatDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatDialogIcon == null) {
        break missingId;
      }

      id = R.id.quota_realtime_float;
      CheckBox realtimeFloatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (realtimeFloatCheckBox == null) {
        break missingId;
      }

      id = R.id.quota_setting_more;
      ImageView settingMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingMoreIcon == null) {
        break missingId;
      }

      id = R.id.quota_setting_tip;
      TextView settingTipText = ViewBindings.findChildViewById(rootView, id);
      if (settingTipText == null) {
        break missingId;
      }

      // This is the last lookup, mapping R.id.title_name to titleText. A view added here needs a
      // matching field, constructor parameter and argument, all in the same position.
      id = R.id.title_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eleven lookups. A root of another
      // type therefore fails with a ClassCastException rather than with the missing-view message.
      return new ActivityQuotationSettingBinding((LinearLayout) rootView, backIcon,
          quotaNumberSetting, quotaRealtimeSetting, riseDownColorSetting, quotaSetting,
          quotaStyleSetting, floatDialogIcon, realtimeFloatCheckBox, settingMoreIcon, settingTipText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
