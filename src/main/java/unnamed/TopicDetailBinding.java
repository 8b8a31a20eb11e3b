/*
 * Binds the activity_topic_detail layout to typed view fields. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id's
 * resource. On success every field holds a non-null view, and the root LinearLayout serves both as
 * the value getRoot returns and as containerLayout.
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

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 专题详情
 */
public final class TopicDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView moreImage;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout bottomAdLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView hotClickText;

  /**
   * 专题简介
   */
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private TopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage,
      @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull ImageView coverImage,
      @NonNull ImageView moreImage, @NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout bottomAdLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView topAdText, @NonNull TextView focusText, @NonNull TextView hotClickText,
      @NonNull TextView summaryText, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.moreImage = moreImage;
    this.containerLayout = containerLayout;
    this.bottomAdLayout = bottomAdLayout;
    this.tabLayout = tabLayout;
    this.topAdText = topAdText;
    this.focusText = focusText;
    this.hotClickText = hotClickText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout parameters, and attaching, when asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed and the
    // message below can name it.
    int id;
    // Each break leaves this labelled block early, skips construction, and falls through to the
    // exception after it.
    missingId: {
      id = R.id.iv_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so it cannot be missing.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rl_bottom_ad;
      RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_ad_text;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView focusText = ViewBindings.findChildViewById(rootView, id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.tv_hot_click;
      TextView hotClickText = ViewBindings.findChildViewById(rootView, id);
      if (hotClickText == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TopicDetailBinding((LinearLayout) rootView, adImage, backImage, closeImage,
          coverImage, moreImage, containerLayout, bottomAdLayout, tabLayout, topAdText, focusText,
          hotClickText, summaryText, titleText, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
