package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * 课程详情界面
 */
public final class CourseDetailBinding implements iv4 {
  @wl2
  private final RelativeLayout rootView;

  @wl2
  public final AppBarLayout appBar;

  @wl2
  public final View bottomDivider;

  @wl2
  public final TextView btnToGroup;

  @wl2
  public final DispatchViewPager detailViewpager;

  @wl2
  public final LinearLayout head;

  @wl2
  public final RecyclerView hoRecyclerview;

  @wl2
  public final TabLayout horizontalTabs;

  @wl2
  public final ImageView innerShare;

  @wl2
  public final ImageView ivBack;

  @wl2
  public final ImageView ivCourseComment;

  @wl2
  public final ImageView ivError;

  @wl2
  public final ImageView ivPlayTip;

  @wl2
  public final ImageView ivTop;

  @wl2
  public final View line;

  @wl2
  public final RelativeLayout relativeRoot;

  @wl2
  public final LinearLayout llBottom;

  @wl2
  public final LinearLayout llError;

  @wl2
  public final ProgressBar progressBar;

  @wl2
  public final TextView titleName;

  @wl2
  public final TextView tvBuy;

  @wl2
  public final TextView tvCall;

  @wl2
  public final TextView tvCollect;

  @wl2
  public final TextView tvError;

  @wl2
  public final TextView tvMoney;

  @wl2
  public final TextView tvPlans;

  @wl2
  public final TextView tvPrice;

  private CourseDetailBinding(@wl2 RelativeLayout rootView, @wl2 AppBarLayout appBar,
      @wl2 View bottomDivider, @wl2 TextView btnToGroup,
      @wl2 DispatchViewPager detailViewpager, @wl2 LinearLayout head,
      @wl2 RecyclerView hoRecyclerview, @wl2 TabLayout horizontalTabs,
      @wl2 ImageView innerShare, @wl2 ImageView ivBack,
      @wl2 ImageView ivCourseComment, @wl2 ImageView ivError,
      @wl2 ImageView ivPlayTip, @wl2 ImageView ivTop, @wl2 View line,
      @wl2 RelativeLayout relativeRoot, @wl2 LinearLayout llBottom,
      @wl2 LinearLayout llError, @wl2 ProgressBar progressBar,
      @wl2 TextView titleName, @wl2 TextView tvBuy, @wl2 TextView tvCall,
      @wl2 TextView tvCollect, @wl2 TextView tvError, @wl2 TextView tvMoney,
      @wl2 TextView tvPlans, @wl2 TextView tvPrice) {
    // rootView and relativeRoot are the same object, because bind passes the root in both
    // positions.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomDivider = bottomDivider;
    this.btnToGroup = btnToGroup;
    this.detailViewpager = detailViewpager;
    this.head = head;
    this.hoRecyclerview = hoRecyclerview;
    this.horizontalTabs = horizontalTabs;
    this.innerShare = innerShare;
    this.ivBack = ivBack;
    this.ivCourseComment = ivCourseComment;
    this.ivError = ivError;
    this.ivPlayTip = ivPlayTip;
    this.ivTop = ivTop;
    this.line = line;
    this.relativeRoot = relativeRoot;
    this.llBottom = llBottom;
    this.llError = llError;
    this.progressBar = progressBar;
    this.titleName = titleName;
    this.tvBuy = tvBuy;
    this.tvCall = tvCall;
    this.tvCollect = tvCollect;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvPlans = tvPlans;
    this.tvPrice = tvPrice;
  }

  @Override
  @wl2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @wl2
  public static CourseDetailBinding inflate(@wl2 LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root of the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @wl2
  public static CourseDetailBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens once, in the addView call below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static CourseDetailBinding bind(@wl2 View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // The first null lookup ends the block. IDs after it are not checked, so only one absent view
    // is reported per call.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = jv4.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // Plain View is used here, so any widget type under this ID is accepted.
      View bottomDivider = jv4.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_toGroup;
      TextView btnToGroup = jv4.findChildViewById(rootView, id);
      if (btnToGroup == null) {
        break missingId;
      }

      id = R.id.detail_viewpager;
      // The layout must contain this exact custom pager type. Another class under this ID fails
      // the assignment with ClassCastException, not with the message below.
      DispatchViewPager detailViewpager = jv4.findChildViewById(rootView, id);
      if (detailViewpager == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = jv4.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ho_recyclerview;
      RecyclerView hoRecyclerview = jv4.findChildViewById(rootView, id);
      if (hoRecyclerview == null) {
        break missingId;
      }

      id = R.id.horizontal_tabs;
      TabLayout horizontalTabs = jv4.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      id = R.id.inner_share;
      ImageView innerShare = jv4.findChildViewById(rootView, id);
      if (innerShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = jv4.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_comment;
      ImageView ivCourseComment = jv4.findChildViewById(rootView, id);
      if (ivCourseComment == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = jv4.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_play_tip;
      ImageView ivPlayTip = jv4.findChildViewById(rootView, id);
      if (ivPlayTip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = jv4.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      // Like bottom_divider, this is typed as plain View, so its widget type can change without
      // breaking bind.
      View line = jv4.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // relativeRoot needs no lookup or null check because it is the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and only after the lookups above
      // have succeeded.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = jv4.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = jv4.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = jv4.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = jv4.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = jv4.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = jv4.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = jv4.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = jv4.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = jv4.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_plans;
      TextView tvPlans = jv4.findChildViewById(rootView, id);
      if (tvPlans == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = jv4.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Most of these share the TextView or
      // ImageView type, so a swap compiles and silently binds the wrong views.
      return new CourseDetailBinding((RelativeLayout) rootView, appBar, bottomDivider, btnToGroup,
          detailViewpager, head, hoRecyclerview, horizontalTabs, innerShare, ivBack,
          ivCourseComment, ivError, ivPlayTip, ivTop, line, relativeRoot, llBottom, llError,
          progressBar, titleName, tvBuy, tvCall, tvCollect, tvError, tvMoney, tvPlans, tvPrice);
    }
    // The name is the qualified resource name, so an absent tv_call yields a message ending in
    // "id/tv_call".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
