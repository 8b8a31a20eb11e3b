/*
 * Holds typed references to the root and thirty-five child views of the
 * activity_quality_course_video layout, so callers can reach them without repeated id lookups.
 * Instances are built only by bind, either directly on an existing view tree or through the
 * inflate overloads, which inflate the layout and then hand its root to bind. bind checks every
 * required child in a fixed order and builds the object only when all are present; otherwise it
 * throws, naming the first id it could not find. All fields are final, so one binding stays tied
 * to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class QualityCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con10Countdown;

  @NonNull
  public final ConstraintLayout conCourse;

  @NonNull
  public final ConstraintLayout conCoursePlayOver;

  /**
   * Typed LinearLayout despite its prefix matching the ConstraintLayout fields; the field type,
   * the constructor parameter and the local in bind must be changed together if the layout element
   * changes.
   */
  @NonNull
  public final LinearLayout conEnterLive;

  @NonNull
  public final ConstraintLayout conTeacher;

  @NonNull
  public final ConstraintLayout conTitle;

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
  public final TextView tvCoursePlayEnd;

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
  public final TextView tvTitleTip;

  @NonNull
  public final QualityCourseCommentInputView viewCommentInputView;

  /**
   * Plain View typed, like viewTemp1, so any element with this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDismiss;

  @NonNull
  public final View viewTemp1;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance; it assigns arguments to fields one to one
   * and does no checking of its own, relying on bind to have rejected nulls first.
   */
  private QualityCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con10Countdown, @NonNull ConstraintLayout conCourse,
      @NonNull ConstraintLayout conCoursePlayOver, @NonNull LinearLayout conEnterLive,
      @NonNull ConstraintLayout conTeacher, @NonNull ConstraintLayout conTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivCoverClose,
      @NonNull ImageView ivCoverClose1, @NonNull ImageView ivEnterLive,
      @NonNull ImageView ivHasLiveStatus, @NonNull ImageView ivTeacherAvatar,
      @NonNull LinearLayout llChooseCourse, @NonNull LinearLayout llEnterLive,
      @NonNull LinearLayout llInputView, @NonNull RecyclerView rvTag,
      @NonNull SuperPlayerView superPlayerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tv10Countdown, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCoursePlayEnd, @NonNull TextView tvCoursePlayOverReplay,
      @NonNull TextView tvDetailCourse, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvNextVideoName, @NonNull TextView tvNowPlay, @NonNull TextView tvReplay,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull QualityCourseCommentInputView viewCommentInputView, @NonNull View viewDismiss,
      @NonNull View viewTemp1, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.con10Countdown = con10Countdown;
    this.conCourse = conCourse;
    this.conCoursePlayOver = conCoursePlayOver;
    this.conEnterLive = conEnterLive;
    this.conTeacher = conTeacher;
    this.conTitle = conTitle;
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
    this.tvCoursePlayEnd = tvCoursePlayEnd;
    this.tvCoursePlayOverReplay = tvCoursePlayOverReplay;
    this.tvDetailCourse = tvDetailCourse;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNextVideoName = tvNextVideoName;
    this.tvNowPlay = tvNowPlay;
    this.tvReplay = tvReplay;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewCommentInputView = viewCommentInputView;
    this.viewDismiss = viewDismiss;
    this.viewTemp1 = viewTemp1;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view passed to bind, so for a binding made by inflate this is the inflated layout
   * root whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the inflated
   * root gets no layout params from a parent and has no parent.
   */
  @NonNull
  public static QualityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly;
   * with a null parent the addView call throws NullPointerException.
   */
  @NonNull
  public static QualityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs. Passing parent still lets the root's layout params be
    // built for that parent type.
    View root = inflater.inflate(R.layout.activity_quality_course_video, parent, false);
    if (attachToParent) {
      // Attaching is done after inflation and before bind, so the binding's root is already in the
      // parent's hierarchy when the lookups run.
      parent.addView(root);
    }
    // The lookups search under the inflated root, not under parent, so views in the parent outside
    // this layout are never matched.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every listed id. The cast is done
   * only after all lookups succeed, so a wrong root type with all children present throws
   * ClassCastException, while a missing child is reported first as NullPointerException.
   */
  @NonNull
  public static QualityCourseVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out past the return statement to the error code
    // below, where id still holds the id that failed. Order matters for the message: if both
    // iv_back and tv_title are absent, the error names iv_back because it is checked earlier.
    missingId: {
      // Written before the lookup, so when the lookup returns null the value read after the block
      // is exactly the id that failed.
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

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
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

      // This id is spelled like the field rather than in the underscore style of the others; the
      // lookup uses it as written in R.id.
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

      id = R.id.tv_course_play_end;
      TextView tvCoursePlayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlayEnd == null) {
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

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // A custom view type; the layout element for this id must be this class or a subclass for
      // the stored reference to be usable as one.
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

      // Last of the thirty-five checks; reaching the return below means every lookup in the block
      // found a view.
      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; since many are of the
      // same type, such as the fourteen TextViews, a swap would still compile but bind views to
      // the wrong fields.
      return new QualityCourseVideoBinding((ConstraintLayout) rootView, con10Countdown, conCourse,
          conCoursePlayOver, conEnterLive, conTeacher, conTitle, ivBack, ivComment, ivCoverClose,
          ivCoverClose1, ivEnterLive, ivHasLiveStatus, ivTeacherAvatar, llChooseCourse,
          llEnterLive, llInputView, rvTag, superPlayerView, tabLayout, tv10Countdown,
          tvCourseCount, tvCoursePlayEnd, tvCoursePlayOverReplay, tvDetailCourse, tvLiveTitle,
          tvNextVideoName, tvNowPlay, tvReplay, tvTeacherName, tvTitle, tvTitleTip,
          viewCommentInputView, viewDismiss, viewTemp1, viewpager);
    }
    // Reached only through a break, so id is the first missing one in check order. getResourceName
    // turns it into the full resource name, typically package, type and entry, which makes the
    // message readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing layout child as a NullPointerException carrying the name from the line
    // above, not as a null return, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
