/*
 * Looks up the views of the course detail screen's layout once and keeps each one as a typed,
 * final field, so callers can reach them without searching by id again. Callers start from one of
 * the two inflate methods, which build the view tree and pass its root to bind, or they call bind
 * directly on a tree they already have. bind searches the tree for each required id in a fixed
 * order. Only when every lookup succeeds does it pass the results to the private constructor;
 * otherwise the first absent id produces a NullPointerException naming it. getRoot returns the
 * same top-level ConstraintLayout that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Generated binding for `R.layout.activity_quality_course_detail`.
 * Root view: ConstraintLayout
 */
public final class QualityCourseDetailBinding implements ViewBinding {

  /** Root view of this layout. */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout conBottom;

  @androidx.annotation.NonNull
  public final ConstraintLayout conCourse;

  /**
   * Holds the very same object as rootLayout, because bind casts the root view and passes it for
   * both. Changes made through either reference therefore affect one view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Found under an id taken from a library's R class rather than the app's own, so the layout must
   * tag its coordinator with that exact resource id for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final FrameLayout courseDataLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final ImageView commentIcon;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView liveStatusIcon;

  /**
   * 更多功能按钮
   */
  @androidx.annotation.NonNull
  public final ImageView moreIcon;

  /**
   * 老师头像
   */
  @androidx.annotation.NonNull
  public final ImageView teacherAvatar;

  @androidx.annotation.NonNull
  public final LinearLayout chooseCourseLayout;

  @androidx.annotation.NonNull
  public final LinearLayout courseGiftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout endDateLayout;

  @androidx.annotation.NonNull
  public final LinearLayout inputViewLayout;

  @androidx.annotation.NonNull
  public final LinearLayout physicalLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tryLookGiftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tryLookGift1Layout;

  @androidx.annotation.NonNull
  public final ScaleRatingBar ratingBar;

  @androidx.annotation.NonNull
  public final ScaleRatingBar ratingBar1;

  @androidx.annotation.NonNull
  public final RecyclerView tagList;

  @androidx.annotation.NonNull
  public final SlidingTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView buyText;

  @androidx.annotation.NonNull
  public final TextView collectionText;

  @androidx.annotation.NonNull
  public final TextView continueBuyText;

  @androidx.annotation.NonNull
  public final TextView detailCourseText;

  @androidx.annotation.NonNull
  public final TextView endDateText;

  @androidx.annotation.NonNull
  public final TextView giftCountText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView priceText1;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView scoreText1;

  @androidx.annotation.NonNull
  public final TextView serverText;

  @androidx.annotation.NonNull
  public final TextView studyCountText;

  @androidx.annotation.NonNull
  public final TextView teacherNameText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView tryLookGiftText;

  @androidx.annotation.NonNull
  public final TextView tryLookGiftText1;

  @androidx.annotation.NonNull
  public final QualityCourseCommentInputView commentInputView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries view_dismiss; code
   * that needs a specific subtype must cast it.
   */
  @androidx.annotation.NonNull
  public final View dismissView;

  /**
   * Like tempView2 below, this is typed as plain View but is still required: bind fails if
   * view_temp_1 is absent, even though no subtype is expected.
   */
  @androidx.annotation.NonNull
  public final View tempView1;

  @androidx.annotation.NonNull
  public final View tempView2;

  @androidx.annotation.NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, so every field marked
   * NonNull really holds a view. Arguments are positional and many share a type, so a reordered
   * call would still compile while wiring views to the wrong fields.
   */
  private QualityCourseDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull ConstraintLayout conBottom,
      @androidx.annotation.NonNull ConstraintLayout conCourse,
      @androidx.annotation.NonNull ConstraintLayout constraintRoot,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull FrameLayout courseDataLayout,
      @androidx.annotation.NonNull CollapsingToolbarLayout collapsingToolbar,
      @androidx.annotation.NonNull ImageView backIcon, @androidx.annotation.NonNull ImageView commentIcon,
      @androidx.annotation.NonNull ImageView coverImage,
      @androidx.annotation.NonNull ImageView liveStatusIcon,
      @androidx.annotation.NonNull ImageView moreIcon, @androidx.annotation.NonNull ImageView teacherAvatar,
      @androidx.annotation.NonNull LinearLayout chooseCourseLayout,
      @androidx.annotation.NonNull LinearLayout courseGiftLayout,
      @androidx.annotation.NonNull LinearLayout endDateLayout,
      @androidx.annotation.NonNull LinearLayout inputViewLayout,
      @androidx.annotation.NonNull LinearLayout physicalLayout,
      @androidx.annotation.NonNull LinearLayout tryLookGiftLayout,
      @androidx.annotation.NonNull LinearLayout tryLookGift1Layout,
      @androidx.annotation.NonNull ScaleRatingBar ratingBar,
      @androidx.annotation.NonNull ScaleRatingBar ratingBar1,
      @androidx.annotation.NonNull RecyclerView tagList, @androidx.annotation.NonNull SlidingTabLayout tabLayout,
      @androidx.annotation.NonNull TextView buyText, @androidx.annotation.NonNull TextView collectionText,
      @androidx.annotation.NonNull TextView continueBuyText,
      @androidx.annotation.NonNull TextView detailCourseText,
      @androidx.annotation.NonNull TextView endDateText,
      @androidx.annotation.NonNull TextView giftCountText,
      @androidx.annotation.NonNull TextView priceText,
      @androidx.annotation.NonNull TextView priceText1,
      @androidx.annotation.NonNull TextView scoreText,
      @androidx.annotation.NonNull TextView scoreText1,
      @androidx.annotation.NonNull TextView serverText,
      @androidx.annotation.NonNull TextView studyCountText,
      @androidx.annotation.NonNull TextView teacherNameText,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView tryLookGiftText,
      @androidx.annotation.NonNull TextView tryLookGiftText1,
      @androidx.annotation.NonNull QualityCourseCommentInputView commentInputView,
      @androidx.annotation.NonNull View dismissView, @androidx.annotation.NonNull View tempView1,
      @androidx.annotation.NonNull View tempView2, @androidx.annotation.NonNull NoScrollViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.conBottom = conBottom;
    this.conCourse = conCourse;
    this.constraintRoot = constraintRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.courseDataLayout = courseDataLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.backIcon = backIcon;
    this.commentIcon = commentIcon;
    this.coverImage = coverImage;
    this.liveStatusIcon = liveStatusIcon;
    this.moreIcon = moreIcon;
    this.teacherAvatar = teacherAvatar;
    this.chooseCourseLayout = chooseCourseLayout;
    this.courseGiftLayout = courseGiftLayout;
    this.endDateLayout = endDateLayout;
    this.inputViewLayout = inputViewLayout;
    this.physicalLayout = physicalLayout;
    this.tryLookGiftLayout = tryLookGiftLayout;
    this.tryLookGift1Layout = tryLookGift1Layout;
    this.ratingBar = ratingBar;
    this.ratingBar1 = ratingBar1;
    this.tagList = tagList;
    this.tabLayout = tabLayout;
    this.buyText = buyText;
    this.collectionText = collectionText;
    this.continueBuyText = continueBuyText;
    this.detailCourseText = detailCourseText;
    this.endDateText = endDateText;
    this.giftCountText = giftCountText;
    this.priceText = priceText;
    this.priceText1 = priceText1;
    this.scoreText = scoreText;
    this.scoreText1 = scoreText1;
    this.serverText = serverText;
    this.studyCountText = studyCountText;
    this.teacherNameText = teacherNameText;
    this.titleText = titleText;
    this.tryLookGiftText = tryLookGiftText;
    this.tryLookGiftText1 = tryLookGiftText1;
    this.commentInputView = commentInputView;
    this.dismissView = dismissView;
    this.tempView1 = tempView1;
    this.tempView2 = tempView2;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract with the view handed to bind, which is what an activity passes
   * to setContentView or what a parent receives when attached.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for a screen that sets the returned root as its content itself: no parent is given
   * and nothing is attached. Because the inflater gets no parent, the root's own layout_
   * attributes are not turned into LayoutParams until some container adds it.
   */
  @androidx.annotation.NonNull
  public static QualityCourseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly. When
   * attachToParent is false, parent may be null and only affects how the root is inflated.
   */
  @androidx.annotation.NonNull
  public static QualityCourseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build LayoutParams from the root's layout_ attributes, and attaching is
    // done by hand below so that the root view itself, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_quality_course_detail, parent, false);
    // Attaching comes before binding, so a NullPointerException thrown by bind leaves root already
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, so the lookups search the layout's own
    // tree.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top view is a ConstraintLayout. A different root type
   * throws ClassCastException at the cast partway through, after the first three lookups have
   * succeeded.
   */
  @androidx.annotation.NonNull
  public static QualityCourseDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the value it
    // searched for, and the code after the block turns that id into the error; only a complete set
    // of views reaches the return inside the block. Lookups run in field order, so when several
    // views are absent only the earliest in this sequence is reported.
    missingId: {
      // id is reassigned before every lookup, rather than passing the constant straight in, so
      // that the failure path knows which lookup was attempted last.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.con_bottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.con_course;
      ConstraintLayout conCourse = ViewBindings.findChildViewById(rootView, id);
      if (conCourse == null) {
        break missingId;
      }

      // The root itself is not searched for: it is cast and reused as constraintRoot, which is why
      // no id assignment or null check appears here.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Unlike the neighbouring ids, this constant comes from a library's R class, so a failure
      // here reports the resource name that library gives the id.
      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_course_data;
      FrameLayout courseDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDataLayout == null) {
        break missingId;
      }

      id = R.id.flexibleexamplecollapsing;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_has_live_status;
      ImageView liveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_operation;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_choose_course;
      LinearLayout chooseCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCourseLayout == null) {
        break missingId;
      }

      id = R.id.ll_course_gift;
      LinearLayout courseGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseGiftLayout == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout inputViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_physical;
      LinearLayout physicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalLayout == null) {
        break missingId;
      }

      id = R.id.ll_try_look_gift;
      LinearLayout tryLookGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryLookGiftLayout == null) {
        break missingId;
      }

      // Ids with a _1 suffix map to fields ending in 1, for example ll_try_look_gift_1 to
      // tryLookGift1Layout. Each suffixed view is looked up separately from its unsuffixed twin,
      // and both must exist.
      id = R.id.ll_try_look_gift_1;
      LinearLayout tryLookGift1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tryLookGift1Layout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_1;
      ScaleRatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.tv_continue_buy;
      TextView continueBuyText = ViewBindings.findChildViewById(rootView, id);
      if (continueBuyText == null) {
        break missingId;
      }

      id = R.id.tv_detail_course;
      TextView detailCourseText = ViewBindings.findChildViewById(rootView, id);
      if (detailCourseText == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      TextView priceText1 = ViewBindings.findChildViewById(rootView, id);
      if (priceText1 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView scoreText1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText1 == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView studyCountText = ViewBindings.findChildViewById(rootView, id);
      if (studyCountText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherNameText = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_try_look_gift;
      TextView tryLookGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tryLookGiftText == null) {
        break missingId;
      }

      id = R.id.tv_try_look_gift_1;
      TextView tryLookGiftText1 = ViewBindings.findChildViewById(rootView, id);
      if (tryLookGiftText1 == null) {
        break missingId;
      }

      id = R.id.view_comment_input_view;
      QualityCourseCommentInputView commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.view_temp_1;
      View tempView1 = ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
        break missingId;
      }

      id = R.id.view_temp_2;
      View tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every required id was found.
      id = R.id.viewpager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here for rootLayout; this cast cannot fail now because the
      // same cast already succeeded when constraintRoot was assigned.
      return new QualityCourseDetailBinding((ConstraintLayout) rootView, appBar, conBottom,
          conCourse, constraintRoot, coordinatorLayout, courseDataLayout, collapsingToolbar,
          backIcon, commentIcon, coverImage, liveStatusIcon, moreIcon, teacherAvatar,
          chooseCourseLayout, courseGiftLayout, endDateLayout, inputViewLayout, physicalLayout,
          tryLookGiftLayout, tryLookGift1Layout, ratingBar, ratingBar1, tagList, tabLayout,
          buyText, collectionText, continueBuyText, detailCourseText, endDateText, giftCountText,
          priceText, priceText1, scoreText, scoreText1, serverText, studyCountText,
          teacherNameText, titleText, tryLookGiftText, tryLookGiftText1, commentInputView,
          dismissView, tempView1, tempView2, viewPager);
    }
    // Only reached through a break, so id holds the first missing view's id. getResourceName
    // returns the full package:type/entry form; for example, a missing iv_back gives a name ending
    // in id/iv_back. It throws Resources.NotFoundException if these resources do not know the id
    // at all.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
