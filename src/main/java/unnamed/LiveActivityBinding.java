/*
 * Gives typed access to the 33 child views of the activity_live layout under a FrameLayout root.
 * These are four ConstraintLayouts, five LinearLayouts, seven ImageViews, thirteen TextViews, a
 * CountdownView, a LiveSuperPlayerView, a SlidingTabLayout and a NoScrollViewPager. inflate
 * inflates the layout and calls bind, and bind finds each child by id, one after another, then
 * hands them all to the private constructor. If any lookup fails, no binding is built: bind throws
 * a NullPointerException that names the first id it could not find. After construction, every
 * reference is final and points into the same view tree returned by getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.demo.superplayer.LiveSuperPlayerView;

public final class LiveActivityBinding implements ViewBinding {
  /**
   * Only this root is private; the 33 child references are public final, so callers read them
   * directly and cannot swap them.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout coverLayout;

  /**
   * The id it is found by is con_no_permission_watch, but it is declared and stored as a
   * LinearLayout, unlike the other con_ ids, which are stored as ConstraintLayout.
   */
  @NonNull
  public final LinearLayout noPermissionWatchLayout;

  @NonNull
  public final ConstraintLayout relativeCourseLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Filled from an id that bind reads from com.download.library.R rather than the app's own R
   * class.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeTryLookTimeTipImage;

  @NonNull
  public final ImageView closeWarnImage;

  /**
   * Bound from the id iv_cover_1, not from a name matching this field.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView relaCoverImage;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final LinearLayout liveWarnLayout;

  @NonNull
  public final LinearLayout tryLookTimeTipLayout;

  /**
   * Bound like every other child: bind only finds it in the tree and stores it here.
   */
  @NonNull
  public final LiveSuperPlayerView superPlayerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView courseHourText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView focusedText;

  @NonNull
  public final TextView liveStatusTipText;

  @NonNull
  public final TextView noPermissionWatchText;

  @NonNull
  public final TextView relaNameText;

  @NonNull
  public final TextView relativeTipText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView remindedText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView toBuyText;

  @NonNull
  public final TextView tryLookTimeTipText;

  @NonNull
  public final TextView warnContentText;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments are matched by position. bind passes them in exactly this order, so adding or
   * removing a view means editing this parameter list, the assignments below and the call in bind
   * together.
   */
  private LiveActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull LinearLayout noPermissionWatchLayout,
      @NonNull ConstraintLayout relativeCourseLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ConstraintLayout videoLayout, @NonNull LinearLayout containerLayout,
      @NonNull CountdownView countdownView, @NonNull ImageView avatarImage,
      @NonNull ImageView backImage, @NonNull ImageView closeTryLookTimeTipImage,
      @NonNull ImageView closeWarnImage, @NonNull ImageView coverImage, @NonNull ImageView moreImage,
      @NonNull ImageView relaCoverImage, @NonNull LinearLayout countdownLayout,
      @NonNull LinearLayout liveWarnLayout, @NonNull LinearLayout tryLookTimeTipLayout,
      @NonNull LiveSuperPlayerView superPlayerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView courseHourText, @NonNull TextView focusText, @NonNull TextView focusedText,
      @NonNull TextView liveStatusTipText, @NonNull TextView noPermissionWatchText,
      @NonNull TextView relaNameText, @NonNull TextView relativeTipText,
      @NonNull TextView remindText, @NonNull TextView remindedText,
      @NonNull TextView teacherNameText, @NonNull TextView toBuyText,
      @NonNull TextView tryLookTimeTipText, @NonNull TextView warnContentText,
      @NonNull NoScrollViewPager viewPager) {
    // Every argument is stored as given; no argument is checked here, because bind has already
    // rejected any null lookup before calling this.
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.noPermissionWatchLayout = noPermissionWatchLayout;
    this.relativeCourseLayout = relativeCourseLayout;
    this.toolbarLayout = toolbarLayout;
    this.videoLayout = videoLayout;
    this.containerLayout = containerLayout;
    this.countdownView = countdownView;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.closeTryLookTimeTipImage = closeTryLookTimeTipImage;
    this.closeWarnImage = closeWarnImage;
    this.coverImage = coverImage;
    this.moreImage = moreImage;
    this.relaCoverImage = relaCoverImage;
    this.countdownLayout = countdownLayout;
    this.liveWarnLayout = liveWarnLayout;
    this.tryLookTimeTipLayout = tryLookTimeTipLayout;
    this.superPlayerView = superPlayerView;
    this.tabLayout = tabLayout;
    this.courseHourText = courseHourText;
    this.focusText = focusText;
    this.focusedText = focusedText;
    this.liveStatusTipText = liveStatusTipText;
    this.noPermissionWatchText = noPermissionWatchText;
    this.relaNameText = relaNameText;
    this.relativeTipText = relativeTipText;
    this.remindText = remindText;
    this.remindedText = remindedText;
    this.teacherNameText = teacherNameText;
    this.toBuyText = toBuyText;
    this.tryLookTimeTipText = tryLookTimeTipText;
    this.warnContentText = warnContentText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the passed view to, so it is the same object the
    // caller inflated or passed in.
    return rootView;
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from a container; the caller attaches it
    // later, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. parent is
    // passed only so that the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. Attaching
    // happens before bind, so a failed lookup still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the freshly inflated root, so every id below must be declared somewhere inside
    // activity_live.
    return bind(root);
  }

  @NonNull
  public static LiveActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // Each break leaves this labeled block at once, skipping the remaining lookups and the return.
    // Control only reaches the throw after the block when a lookup came back null, and id then
    // still holds that failing id. Lookups run in the order written, so the id reported is the
    // first one missing in that order. For example, if both tv_focus and viewpager are absent,
    // tv_focus is reported, and viewpager is never looked up.
    missingId: {
      // Each lookup searches the tree under rootView independently of the others, so the order of
      // these steps affects only which missing id gets reported first.
      id = R.id.con_cover;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.con_no_permission_watch;
      LinearLayout noPermissionWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionWatchLayout == null) {
        break missingId;
      }

      id = R.id.con_relative_course;
      ConstraintLayout relativeCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeCourseLayout == null) {
        break missingId;
      }

      id = R.id.con_toolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.con_video;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Unlike the ids around it, this one comes from com.download.library.R. The lookup and
      // failure handling are otherwise the same, and a miss reports this id's name.
      id = com.download.library.R.id.container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_close_try_look_time_tip;
      ImageView closeTryLookTimeTipImage = ViewBindings.findChildViewById(rootView, id);
      if (closeTryLookTimeTipImage == null) {
        break missingId;
      }

      id = R.id.iv_close_warn;
      ImageView closeWarnImage = ViewBindings.findChildViewById(rootView, id);
      if (closeWarnImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_1;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_rela_cover;
      ImageView relaCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (relaCoverImage == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_warn;
      LinearLayout liveWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveWarnLayout == null) {
        break missingId;
      }

      id = R.id.ll_try_look_time_tip;
      LinearLayout tryLookTimeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLookTimeTipLayout == null) {
        break missingId;
      }

      // The stored type is LiveSuperPlayerView, so the view declared under superPlayerView in the
      // layout has to be of that class for the stored reference to match.
      id = R.id.superPlayerView;
      LiveSuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_hour;
      TextView courseHourText = ViewBindings.findChildViewById(rootView, id);
      if (courseHourText == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView focusText = ViewBindings.findChildViewById(rootView, id);
      if (focusText == null) {
        break missingId;
      }

      id = R.id.tv_focused;
      TextView focusedText = ViewBindings.findChildViewById(rootView, id);
      if (focusedText == null) {
        break missingId;
      }

      id = R.id.tv_live_status_tip;
      TextView liveStatusTipText = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusTipText == null) {
        break missingId;
      }

      id = R.id.tv_nopermission_watch;
      TextView noPermissionWatchText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionWatchText == null) {
        break missingId;
      }

      id = R.id.tv_rela_name;
      TextView relaNameText = ViewBindings.findChildViewById(rootView, id);
      if (relaNameText == null) {
        break missingId;
      }

      id = R.id.tv_relative_tip;
      TextView relativeTipText = ViewBindings.findChildViewById(rootView, id);
      if (relativeTipText == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.tv_reminded;
      TextView remindedText = ViewBindings.findChildViewById(rootView, id);
      if (remindedText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView toBuyText = ViewBindings.findChildViewById(rootView, id);
      if (toBuyText == null) {
        break missingId;
      }

      id = R.id.tv_try_look_time_tip;
      TextView tryLookTimeTipText = ViewBindings.findChildViewById(rootView, id);
      if (tryLookTimeTipText == null) {
        break missingId;
      }

      id = R.id.tv_warn_content;
      TextView warnContentText = ViewBindings.findChildViewById(rootView, id);
      if (warnContentText == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control fall through to the return and
      // build the binding.
      id = R.id.viewpager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast; any other root type throws
      // ClassCastException here even after all 33 lookups have succeeded.
      return new LiveActivityBinding((FrameLayout) rootView, coverLayout, noPermissionWatchLayout,
          relativeCourseLayout, toolbarLayout, videoLayout, containerLayout, countdownView,
          avatarImage, backImage, closeTryLookTimeTipImage, closeWarnImage, coverImage, moreImage,
          relaCoverImage, countdownLayout, liveWarnLayout, tryLookTimeTipLayout, superPlayerView,
          tabLayout, courseHourText, focusText, focusedText, liveStatusTipText, noPermissionWatchText,
          relaNameText, relativeTipText, remindText, remindedText, teacherNameText, toBuyText,
          tryLookTimeTipText, warnContentText, viewPager);
    }
    // getResourceName gives the id's package:type/name string for the message. An id unknown to
    // these resources makes it throw Resources.NotFoundException instead of reaching the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
