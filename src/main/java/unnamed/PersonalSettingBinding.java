package unnamed;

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
 * Binding for the personal settings layout. Field names do not mirror the ids (tvCacheSize reads
 * cache_size, llSetTextsize reads set_textsize), so go by the id when editing the layout.
 */
public final class PersonalSettingBinding implements iv4 {
  @wl2
  private final LinearLayout rootLayout;

  @wl2
  public final TextView tvCacheSize;

  @wl2
  public final LinearLayout llClearCache;

  /**
   * Holds a nested binding for the included toolbar, not the raw view, so the toolbar's children
   * are reached through this object.
   */
  @wl2
  public final CommonToolbarBinding toolbar;

  @wl2
  public final ImageView ivNewVersionTip;

  @wl2
  public final ImageView ivVipNoAd;

  @wl2
  public final RelativeLayout layoutCheckNewVersion;

  @wl2
  public final LinearLayout layoutNightMode;

  @wl2
  public final LinearLayout layoutPushSet;

  @wl2
  public final LinearLayout layoutQuotationSet;

  @wl2
  public final LinearLayout layoutTraditionalMode;

  @wl2
  public final ToggleButton nightMode;

  @wl2
  public final ToggleButton nopirMode;

  @wl2
  public final LinearLayout llSetTextsize;

  @wl2
  public final TextView tvTextSize;

  @wl2
  public final ToggleButton timeformatMode;

  @wl2
  public final ToggleButton traditionalMode;

  @wl2
  public final TextView tvVersionTip;

  /**
   * Private, so bind is the only caller. Several parameters share a type, so the order must match
   * the call at the end of bind or views get crossed without a compile error.
   */
  private PersonalSettingBinding(@wl2 LinearLayout rootLayout, @wl2 TextView tvCacheSize,
      @wl2 LinearLayout llClearCache, @wl2 CommonToolbarBinding toolbar,
      @wl2 ImageView ivNewVersionTip, @wl2 ImageView ivVipNoAd,
      @wl2 RelativeLayout layoutCheckNewVersion, @wl2 LinearLayout layoutNightMode,
      @wl2 LinearLayout layoutPushSet, @wl2 LinearLayout layoutQuotationSet,
      @wl2 LinearLayout layoutTraditionalMode, @wl2 ToggleButton nightMode,
      @wl2 ToggleButton nopirMode, @wl2 LinearLayout llSetTextsize,
      @wl2 TextView tvTextSize, @wl2 ToggleButton timeformatMode,
      @wl2 ToggleButton traditionalMode, @wl2 TextView tvVersionTip) {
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
  @wl2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @wl2
  public static PersonalSettingBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise addView throws
   * NullPointerException.
   */
  @wl2
  public static PersonalSettingBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static PersonalSettingBinding bind(@wl2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cache_size;
      TextView tvCacheSize = jv4.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout llClearCache = jv4.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View commonToolbar = jv4.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound here, before the remaining lookups. Any exception from this nested
      // bind is raised before the later views are checked, and not through the missing-view
      // message below.
      CommonToolbarBinding toolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.iv_new_version_tip;
      ImageView ivNewVersionTip = jv4.findChildViewById(rootView, id);
      if (ivNewVersionTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_no_ad;
      ImageView ivVipNoAd = jv4.findChildViewById(rootView, id);
      if (ivVipNoAd == null) {
        break missingId;
      }

      id = R.id.layout_check_new_version;
      RelativeLayout layoutCheckNewVersion = jv4.findChildViewById(rootView, id);
      if (layoutCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.layout_night_mode;
      LinearLayout layoutNightMode = jv4.findChildViewById(rootView, id);
      if (layoutNightMode == null) {
        break missingId;
      }

      id = R.id.layout_push_set;
      LinearLayout layoutPushSet = jv4.findChildViewById(rootView, id);
      if (layoutPushSet == null) {
        break missingId;
      }

      id = R.id.layout_quotation_set;
      LinearLayout layoutQuotationSet = jv4.findChildViewById(rootView, id);
      if (layoutQuotationSet == null) {
        break missingId;
      }

      id = R.id.layout_traditional_mode;
      LinearLayout layoutTraditionalMode = jv4.findChildViewById(rootView, id);
      if (layoutTraditionalMode == null) {
        break missingId;
      }

      id = R.id.night_mode;
      ToggleButton nightMode = jv4.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.nopir_mode;
      ToggleButton nopirMode = jv4.findChildViewById(rootView, id);
      if (nopirMode == null) {
        break missingId;
      }

      id = R.id.set_textsize;
      LinearLayout llSetTextsize = jv4.findChildViewById(rootView, id);
      if (llSetTextsize == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView tvTextSize = jv4.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.timeformat_mode;
      ToggleButton timeformatMode = jv4.findChildViewById(rootView, id);
      if (timeformatMode == null) {
        break missingId;
      }

      id = R.id.traditional_mode;
      ToggleButton traditionalMode = jv4.findChildViewById(rootView, id);
      if (traditionalMode == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = jv4.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all lookups
      // succeed, so a different root type shows up as ClassCastException.
      return new PersonalSettingBinding((LinearLayout) rootView, tvCacheSize, llClearCache, toolbar,
          ivNewVersionTip, ivVipNoAd, layoutCheckNewVersion, layoutNightMode, layoutPushSet,
          layoutQuotationSet, layoutTraditionalMode, nightMode, nopirMode, llSetTextsize, tvTextSize,
          timeformatMode, traditionalMode, tvVersionTip);
    }
    // id still holds the value from the failed lookup, turned into a "package:type/name" string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
