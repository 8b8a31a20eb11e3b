/*
 * Wraps a view tree built from the activity_personal_setting layout and exposes 17 typed fields
 * for its children, plus the LinearLayout root. inflate builds the tree and hands it to bind. bind
 * looks up each child by id in a fixed order and passes all of them to the private constructor, or
 * throws naming the first missing id. The element under R.id.common_toolbar is wrapped in its own
 * ToolbarBinding, so that toolbar's inner views are reached through the nested binding rather than
 * through fields here.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pellato.test.R;

/**
 * Built only through bind; getRoot returns the LinearLayout that bind received.
 */
public final class PersonalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Field names do not always follow the id names. tvCacheSize comes from R.id.cache_size,
   * llClearCache from R.id.clear_cache, and llSetTextsize from R.id.set_textsize, so match fields
   * to layout elements by the ids used in bind.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Holds a nested binding rather than a view: the element under R.id.common_toolbar, as wrapped
   * by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView ivNewVersionTip;

  @NonNull
  public final ImageView ivVipNoAd;

  @NonNull
  public final RelativeLayout layoutCheckNewVersion;

  @NonNull
  public final LinearLayout layoutNightMode;

  @NonNull
  public final LinearLayout layoutPushSet;

  @NonNull
  public final LinearLayout layoutQuotationSet;

  @NonNull
  public final LinearLayout layoutTraditionalMode;

  @NonNull
  public final ToggleButton nightMode;

  @NonNull
  public final ToggleButton nopirMode;

  @NonNull
  public final LinearLayout llSetTextsize;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final ToggleButton timeformatMode;

  @NonNull
  public final ToggleButton traditionalMode;

  @NonNull
  public final TextView tvVersionTip;

  /**
   * Parameters follow bind's lookup order. Several neighbours share a type, such as the four
   * ToggleButtons, so a swapped argument in bind would compile and bind the wrong control.
   */
  private PersonalSettingBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvCacheSize,
      @NonNull LinearLayout llClearCache, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView ivNewVersionTip, @NonNull ImageView ivVipNoAd,
      @NonNull RelativeLayout layoutCheckNewVersion, @NonNull LinearLayout layoutNightMode,
      @NonNull LinearLayout layoutPushSet, @NonNull LinearLayout layoutQuotationSet,
      @NonNull LinearLayout layoutTraditionalMode, @NonNull ToggleButton nightMode,
      @NonNull ToggleButton nopirMode, @NonNull LinearLayout llSetTextsize,
      @NonNull TextView tvTextSize, @NonNull ToggleButton timeformatMode,
      @NonNull ToggleButton traditionalMode, @NonNull TextView tvVersionTip) {
    this.rootLayout = rootLayout;
    this.tvCacheSize = tvCacheSize;
    this.llClearCache = llClearCache;
    this.toolbar = toolbar;
    this.ivNewVersionTip = ivNewVersionTip;
    this.ivVipNoAd = ivVipNoAd;
    this.layoutCheckNewVersion = layoutCheckNewVersion;
    this.layoutNightMode = layoutNightMode;
    this.layoutPushSet = layoutPushSet;
    this.layoutQuotationSet = layoutQuotationSet;
    this.layoutTraditionalMode = layoutTraditionalMode;
    this.nightMode = nightMode;
    this.nopirMode = nopirMode;
    this.llSetTextsize = llSetTextsize;
    this.tvTextSize = tvTextSize;
    this.timeformatMode = timeformatMode;
    this.traditionalMode = traditionalMode;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the new root, not parent, reaches bind, while a non-null
   * parent still supplies LayoutParams. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static PersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failed id. The code after
    // the block reports it, so only the first missing view in this order is named.
    missingId: {
      id = R.id.cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      // The toolbar element is fetched as a plain View, because its own binding handles its
      // contents. ToolbarBinding.bind then runs on it, and any exception from that call leaves
      // bind directly, without passing through the missingId exit.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(commonToolbar);

      id = R.id.iv_new_version_tip;
      ImageView ivNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersionTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_no_ad;
      ImageView ivVipNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivVipNoAd == null) {
        break missingId;
      }

      id = R.id.layout_check_new_version;
      RelativeLayout layoutCheckNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.layout_night_mode;
      LinearLayout layoutNightMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNightMode == null) {
        break missingId;
      }

      id = R.id.layout_push_set;
      LinearLayout layoutPushSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushSet == null) {
        break missingId;
      }

      id = R.id.layout_quotation_set;
      LinearLayout layoutQuotationSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotationSet == null) {
        break missingId;
      }

      id = R.id.layout_traditional_mode;
      LinearLayout layoutTraditionalMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTraditionalMode == null) {
        break missingId;
      }

      id = R.id.night_mode;
      ToggleButton nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.nopir_mode;
      ToggleButton nopirMode = ViewBindings.findChildViewById(rootView, id);
      if (nopirMode == null) {
        break missingId;
      }

      id = R.id.set_textsize;
      LinearLayout llSetTextsize = ViewBindings.findChildViewById(rootView, id);
      if (llSetTextsize == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.timeformat_mode;
      ToggleButton timeformatMode = ViewBindings.findChildViewById(rootView, id);
      if (timeformatMode == null) {
        break missingId;
      }

      id = R.id.traditional_mode;
      ToggleButton traditionalMode = ViewBindings.findChildViewById(rootView, id);
      if (traditionalMode == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // Reached only when all 16 view lookups returned non-null and the toolbar binding was built.
      // The root cast throws ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new PersonalSettingBinding((LinearLayout) rootView, tvCacheSize, llClearCache, toolbar,
          ivNewVersionTip, ivVipNoAd, layoutCheckNewVersion, layoutNightMode, layoutPushSet,
          layoutQuotationSet, layoutTraditionalMode, nightMode, nopirMode, llSetTextsize, tvTextSize,
          timeformatMode, traditionalMode, tvVersionTip);
    }
    // Converts the failed int id to its full resource name for the message, so bind either returns
    // a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
