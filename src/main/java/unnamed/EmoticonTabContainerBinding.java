/*
 * Binds the views of the emoticon tab container layout to typed fields. inflate() inflates the
 * layout, adds it to the parent when asked, and hands the root to bind(), which looks up each
 * required child by id in a fixed order. If any lookup returns null, the labelled block is left
 * and a NullPointerException naming the resource of the first missing id is thrown; otherwise the
 * root is cast to RelativeLayout and all views are stored.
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

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;

public final class EmoticonTabContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rcEmoticonTabAdd;

  @NonNull
  public final ImageView rcEmoticonTabSetting;

  @NonNull
  public final LinearLayout rcEmotionScrollTab;

  @NonNull
  public final LinearLayout rcEmotionTabBar;

  @NonNull
  public final ViewPager rcViewPager;

  private EmoticonTabContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rcEmoticonTabAdd, @NonNull ImageView rcEmoticonTabSetting,
      @NonNull LinearLayout rcEmotionScrollTab, @NonNull LinearLayout rcEmotionTabBar,
      @NonNull ViewPager rcViewPager) {
    this.rootView = rootView;
    this.rcEmoticonTabAdd = rcEmoticonTabAdd;
    this.rcEmoticonTabSetting = rcEmoticonTabSetting;
    this.rcEmotionScrollTab = rcEmotionScrollTab;
    this.rcEmotionTabBar = rcEmotionTabBar;
    this.rcViewPager = rcViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML get no LayoutParams to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which bind()
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_emoticon_tab_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonTabContainerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.rc_emoticon_tab_add;
      ImageView rcEmoticonTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (rcEmoticonTabAdd == null) {
        break missingId;
      }

      id = R.id.rc_emoticon_tab_setting;
      ImageView rcEmoticonTabSetting = ViewBindings.findChildViewById(rootView, id);
      if (rcEmoticonTabSetting == null) {
        break missingId;
      }

      id = R.id.rc_emotion_scroll_tab;
      LinearLayout rcEmotionScrollTab = ViewBindings.findChildViewById(rootView, id);
      if (rcEmotionScrollTab == null) {
        break missingId;
      }

      id = R.id.rc_emotion_tab_bar;
      LinearLayout rcEmotionTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rcEmotionTabBar == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager rcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rcViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EmoticonTabContainerBinding((RelativeLayout) rootView, rcEmoticonTabAdd,
          rcEmoticonTabSetting, rcEmotionScrollTab, rcEmotionTabBar, rcViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
