/*
 * Binds the course-video playback layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the view tree and delegates to bind. bind finds nineteen required children by id,
 * including a SuperPlayerView, a Material TabLayout and the app's DispatchViewPager, and exposes
 * the root itself as rootLayout. Lookups follow the alphabetical order of the id names. The first
 * view that is absent aborts binding with an exception naming its id. After a successful bind,
 * every public field refers to a non-null view for the life of the binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 课程视频播放页面
 */
public final class PlayCourseVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * detailDivider, popupLocationView and tabDivider are typed as plain View, so any widget class
   * with these ids binds without a cast error.
   */
  @NonNull
  public final View detailDivider;

  /**
   * The layout element with this id must be a DispatchViewPager or a subclass, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final DispatchViewPager detailViewPager;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * A Material Components TabLayout, distinct from the LinearLayout field named tabLayout.
   */
  @NonNull
  public final TabLayout horizontalTabs;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final ImageView innerShare;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final LinearLayout courseDetailLayout;

  @NonNull
  public final LinearLayout courseInfoLayout;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final View popupLocationView;

  /**
   * Set by casting the root in bind, so it is the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A SuperPlayerView; as with every other field, the layout element with this id must be of this
   * class.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView courseCountText;

  @NonNull
  public final TextView courseTitleText;

  @NonNull
  public final TextView detailTipText;

  /**
   * Private; only bind calls it, after every lookup succeeds. Several parameters share a type
   * (five LinearLayouts, four TextViews, three Views, three ImageViews), so a reordered argument
   * would still compile but bind the wrong view.
   */
  private PlayCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull View detailDivider,
      @NonNull DispatchViewPager detailViewPager, @NonNull LinearLayout headLayout,
      @NonNull TabLayout horizontalTabs, @NonNull ImageView detailArrow,
      @NonNull ImageView innerShare, @NonNull ImageView toolbarBack,
      @NonNull LinearLayout courseDetailLayout, @NonNull LinearLayout courseInfoLayout,
      @NonNull FrameLayout playerLayout, @NonNull View popupLocationView,
      @NonNull RelativeLayout rootLayout, @NonNull SuperPlayerView superVodPlayerView,
      @NonNull View tabDivider, @NonNull LinearLayout tabLayout, @NonNull TextView titleName,
      @NonNull TextView courseCountText, @NonNull TextView courseTitleText,
      @NonNull TextView detailTipText) {
    this.rootView = rootView;
    this.detailDivider = detailDivider;
    this.detailViewPager = detailViewPager;
    this.headLayout = headLayout;
    this.horizontalTabs = horizontalTabs;
    this.detailArrow = detailArrow;
    this.innerShare = innerShare;
    this.toolbarBack = toolbarBack;
    this.courseDetailLayout = courseDetailLayout;
    this.courseInfoLayout = courseInfoLayout;
    this.playerLayout = playerLayout;
    this.popupLocationView = popupLocationView;
    this.rootLayout = rootLayout;
    this.superVodPlayerView = superVodPlayerView;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleName = titleName;
    this.courseCountText = courseCountText;
    this.courseTitleText = courseTitleText;
    this.detailTipText = detailTipText;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflated view is what gets returned and bound. addView below
    // attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCourseVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only the first failure in this order is reported. For example, if both head and
    // txt_detail_tip were missing, the message names head, and fixing it would reveal
    // txt_detail_tip on the next bind.
    missingId: {
      id = R.id.detail_divider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.detail_viewpager;
      DispatchViewPager detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_tabs;
      TabLayout horizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      id = R.id.img_detail_arrow;
      ImageView detailArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailArrow == null) {
        break missingId;
      }

      id = R.id.inner_share;
      ImageView innerShare = ViewBindings.findChildViewById(rootView, id);
      if (innerShare == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.layout_course_detail;
      LinearLayout courseDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailLayout == null) {
        break missingId;
      }

      id = R.id.layout_course_info;
      LinearLayout courseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_player;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.popup_location_view;
      View popupLocationView = ViewBindings.findChildViewById(rootView, id);
      if (popupLocationView == null) {
        break missingId;
      }

      // The root is bound between popup_location_view and superVodPlayerView without a lookup. The
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.superVodPlayerView;
      SuperPlayerView superVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txt_course_count;
      TextView courseCountText = ViewBindings.findChildViewById(rootView, id);
      if (courseCountText == null) {
        break missingId;
      }

      id = R.id.txt_course_title;
      TextView courseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleText == null) {
        break missingId;
      }

      id = R.id.txt_detail_tip;
      TextView detailTipText = ViewBindings.findChildViewById(rootView, id);
      if (detailTipText == null) {
        break missingId;
      }

      // Nineteen looked-up views are passed, plus the root twice: as rootView and as rootLayout.
      return new PlayCourseVideoBinding((RelativeLayout) rootView, detailDivider, detailViewPager,
          headLayout, horizontalTabs, detailArrow, innerShare, toolbarBack, courseDetailLayout,
          courseInfoLayout, playerLayout, popupLocationView, rootLayout, superVodPlayerView,
          tabDivider, tabLayout, titleName, courseCountText, courseTitleText, detailTipText);
    }
    // The failed id is turned into its resource name. For example, a missing layout_player yields
    // a message ending in id/layout_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
