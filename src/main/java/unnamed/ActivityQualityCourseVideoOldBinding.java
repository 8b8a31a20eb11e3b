/*
 * Binds the views of the activity_quality_course_video_old layout into one object, so callers
 * reach each view through a typed final field instead of searching by id. The inflate overloads
 * turn the layout resource into a view tree and hand its root to bind. bind looks up thirty-five
 * child views by id in a fixed order and stops at the first one that is absent. When every lookup
 * succeeds, bind passes the root and all found views to the private constructor; otherwise it
 * throws with the resource name of the missing id. Each binding keeps the views it was given in
 * final fields for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Implements ViewBinding so code written against that interface can get the layout's root through
 * getRoot. Every field is final and marked non-null because bind constructs an instance only after
 * all lookups have returned a view.
 */
public final class ActivityQualityCourseVideoOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout con10Countdown;

  @NonNull
  public final ConstraintLayout conCourse;

  @NonNull
  public final ConstraintLayout conCoursePlayOver;

  @NonNull
  public final LinearLayout conEnterLive;

  @NonNull
  public final ConstraintLayout conTeacher;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCoverClose;

  @NonNull
  public final ImageView ivCoverClose1;

  @NonNull
  public final ImageView ivEnterLive;

  @NonNull
  public final ImageView ivHasLiveStatus;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final LinearLayout llChooseCourse;

  @NonNull
  public final LinearLayout llEnterLive;

  @NonNull
  public final LinearLayout llInputView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tv10Countdown;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCoursePlayOverReplay;

  @NonNull
  public final TextView tvDetailCourse;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNextVideoName;

  @NonNull
  public final TextView tvNowPlay;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QualityCourseCommentInputView viewCommentInputView;

  @NonNull
  public final View viewDismiss;

  @NonNull
  public final View viewTemp1;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * in bind exactly: many parameters share a type, such as the eleven TextViews, and a swap would
   * still compile while wiring the wrong view to a field.
   */
  private ActivityQualityCourseVideoOldBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout con10Countdown,
      @NonNull ConstraintLayout conCourse, @NonNull ConstraintLayout conCoursePlayOver,
      @NonNull LinearLayout conEnterLive, @NonNull ConstraintLayout conTeacher,
      @NonNull CoordinatorLayout coordinator, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivCoverClose,
      @NonNull ImageView ivCoverClose1, @NonNull ImageView ivEnterLive,
      @NonNull ImageView ivHasLiveStatus, @NonNull ImageView ivTeacherAvatar,
      @NonNull LinearLayout llChooseCourse, @NonNull LinearLayout llEnterLive,
      @NonNull LinearLayout llInputView, @NonNull RecyclerView rvTag,
      @NonNull SuperPlayerView superPlayerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tv10Countdown, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCoursePlayOverReplay, @NonNull TextView tvDetailCourse,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvNextVideoName, @NonNull TextView tvNowPlay,
      @NonNull TextView tvReplay, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull QualityCourseCommentInputView viewCommentInputView, @NonNull View viewDismiss,
      @NonNull View viewTemp1, @NonNull NoScrollViewPager viewpager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.con10Countdown = con10Countdown;
    this.conCourse = conCourse;
    this.conCoursePlayOver = conCoursePlayOver;
    this.conEnterLive = conEnterLive;
    this.conTeacher = conTeacher;
    this.coordinator = coordinator;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivCoverClose = ivCoverClose;
    this.ivCoverClose1 = ivCoverClose1;
    this.ivEnterLive = ivEnterLive;
    this.ivHasLiveStatus = ivHasLiveStatus;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llChooseCourse = llChooseCourse;
    this.llEnterLive = llEnterLive;
    this.llInputView = llInputView;
    this.rvTag = rvTag;
    this.superPlayerView = superPlayerView;
    this.tabLayout = tabLayout;
    this.tv10Countdown = tv10Countdown;
    this.tvCourseCount = tvCourseCount;
    this.tvCoursePlayOverReplay = tvCoursePlayOverReplay;
    this.tvDetailCourse = tvDetailCourse;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNextVideoName = tvNextVideoName;
    this.tvNowPlay = tvNowPlay;
    this.tvReplay = tvReplay;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.viewCommentInputView = viewCommentInputView;
    this.viewDismiss = viewDismiss;
    this.viewTemp1 = viewTemp1;
    this.viewpager = viewpager;
  }

  /**
   * Hands back the view that was given to bind, already typed as ConstraintLayout, rather than any
   * of the child views held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout parameters from a
   * container and is left unattached, which suits passing getRoot to an activity's setContentView
   * afterwards.
   */
  @NonNull
  public static ActivityQualityCourseVideoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A non-null parent lets the root's layout attributes be
   * resolved against that container.
   */
  @NonNull
  public static ActivityQualityCourseVideoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // parameters here. Attaching is done by the explicit addView below, which keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_quality_course_video_old, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as every listed id can be found
   * under rootView and rootView itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityQualityCourseVideoOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the offending value. Reaching the return inside the block is the only way to
    // succeed. Lookups run in the order written, so if both iv_back and tv_title are absent, only
    // iv_back is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.con_10_countdown;
      ConstraintLayout con10Countdown = ViewBindings.findChildViewById(rootView, id);
      if (con10Countdown == null) {
        break missingId;
      }

      id = R.id.con_course;
      ConstraintLayout conCourse = ViewBindings.findChildViewById(rootView, id);
      if (conCourse == null) {
        break missingId;
      }

      id = R.id.con_course_play_over;
      ConstraintLayout conCoursePlayOver = ViewBindings.findChildViewById(rootView, id);
      if (conCoursePlayOver == null) {
        break missingId;
      }

      id = R.id.con_enter_live;
      LinearLayout conEnterLive = ViewBindings.findChildViewById(rootView, id);
      if (conEnterLive == null) {
        break missingId;
      }

      id = R.id.con_teacher;
      ConstraintLayout conTeacher = ViewBindings.findChildViewById(rootView, id);
      if (conTeacher == null) {
        break missingId;
      }

      // The id for this lookup is read from the com.lxj.xpopup library's R class rather than the
      // app's R, so the coordinator view in the layout must carry that id.
      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The field name collapsingToolbar does not follow this id's name, so search the layout for
      // flexibleexamplecollapsing to find the view.
      id = R.id.flexibleexamplecollapsing;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover_close;
      ImageView ivCoverClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverClose == null) {
        break missingId;
      }

      id = R.id.iv_cover_close_1;
      ImageView ivCoverClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverClose1 == null) {
        break missingId;
      }

      id = R.id.iv_enter_live;
      ImageView ivEnterLive = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterLive == null) {
        break missingId;
      }

      id = R.id.iv_has_live_status;
      ImageView ivHasLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHasLiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_choose_course;
      LinearLayout llChooseCourse = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCourse == null) {
        break missingId;
      }

      id = R.id.ll_enter_live;
      LinearLayout llEnterLive = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLive == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      SuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_10_countdown;
      TextView tv10Countdown = ViewBindings.findChildViewById(rootView, id);
      if (tv10Countdown == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_play_over_replay;
      TextView tvCoursePlayOverReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlayOverReplay == null) {
        break missingId;
      }

      id = R.id.tv_detail_course;
      TextView tvDetailCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCourse == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_video_name;
      TextView tvNextVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoName == null) {
        break missingId;
      }

      id = R.id.tv_now_play;
      TextView tvNowPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPlay == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_input_view;
      QualityCourseCommentInputView viewCommentInputView = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentInputView == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      id = R.id.view_temp_1;
      View viewTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast is why rootView must be a ConstraintLayout. A layout whose root changed type
      // would fail with ClassCastException only after all thirty-five lookups had succeeded.
      return new ActivityQualityCourseVideoOldBinding((ConstraintLayout) rootView, appBar,
          con10Countdown, conCourse, conCoursePlayOver, conEnterLive, conTeacher, coordinator,
          collapsingToolbar, ivBack, ivComment, ivCoverClose, ivCoverClose1, ivEnterLive,
          ivHasLiveStatus, ivTeacherAvatar, llChooseCourse, llEnterLive, llInputView, rvTag,
          superPlayerView, tabLayout, tv10Countdown, tvCourseCount, tvCoursePlayOverReplay,
          tvDetailCourse, tvLiveTitle, tvNextVideoName, tvNowPlay, tvReplay, tvTeacherName, tvTitle,
          viewCommentInputView, viewDismiss, viewTemp1, viewpager);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message identifies the view. getResourceName itself throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
