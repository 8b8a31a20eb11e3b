/*
 * Gives typed access to 25 child views of R.layout.activity_course_detail and to its
 * RelativeLayout root. Both inflate overloads inflate the layout and pass its root to bind, which
 * fetches each child by id in a fixed order. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. One field, relativeRoot, is
 * not looked up at all: it is the root itself, so it and rootView are one object. Every field is
 * set once by the private constructor and never reassigned.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
public final class CourseDetailBinding implements ViewBinding {
  /**
   * Same object as relativeRoot; getRoot returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnToGroup;

  @NonNull
  public final DispatchViewPager detailViewpager;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView hoRecyclerview;

  @NonNull
  public final TabLayout horizontalTabs;

  @NonNull
  public final ImageView innerShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseComment;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPlayTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  /**
   * Not a child: bind sets it to the root view itself, so it has no id lookup and can never be the
   * view named in the missing-view error.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPlans;

  @NonNull
  public final TextView tvPrice;

  /**
   * bind is the only caller and has already null-checked every child, so the constructor just
   * copies the references.
   */
  private CourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View bottomDivider, @NonNull TextView btnToGroup,
      @NonNull DispatchViewPager detailViewpager, @NonNull LinearLayout head,
      @NonNull RecyclerView hoRecyclerview, @NonNull TabLayout horizontalTabs,
      @NonNull ImageView innerShare, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseComment, @NonNull ImageView ivError,
      @NonNull ImageView ivPlayTip, @NonNull ImageView ivTop, @NonNull View line,
      @NonNull RelativeLayout relativeRoot, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull TextView titleName, @NonNull TextView tvBuy, @NonNull TextView tvCall,
      @NonNull TextView tvCollect, @NonNull TextView tvError, @NonNull TextView tvMoney,
      @NonNull TextView tvPlans, @NonNull TextView tvPrice) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still provides layout
    // parameters, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the id whose lookup returned null, skipping the
    // constructor call and landing on the error code after the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_toGroup;
      TextView btnToGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnToGroup == null) {
        break missingId;
      }

      id = R.id.detail_viewpager;
      DispatchViewPager detailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewpager == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ho_recyclerview;
      RecyclerView hoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hoRecyclerview == null) {
        break missingId;
      }

      id = R.id.horizontal_tabs;
      TabLayout horizontalTabs = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabs == null) {
        break missingId;
      }

      id = R.id.inner_share;
      ImageView innerShare = ViewBindings.findChildViewById(rootView, id);
      if (innerShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_comment;
      ImageView ivCourseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseComment == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_play_tip;
      ImageView ivPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTip == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast sits between the line and ll_bottom lookups, so a root that is not a
      // RelativeLayout passes the first 14 checks and then throws ClassCastException instead of
      // the missing-view error.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_plans;
      TextView tvPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlans == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again here and is the same view as relativeRoot, so getRoot and
      // relativeRoot return one object.
      return new CourseDetailBinding((RelativeLayout) rootView, appBar, bottomDivider, btnToGroup,
          detailViewpager, head, hoRecyclerview, horizontalTabs, innerShare, ivBack,
          ivCourseComment, ivError, ivPlayTip, ivTop, line, relativeRoot, llBottom, llError,
          progressBar, titleName, tvBuy, tvCall, tvCollect, tvError, tvMoney, tvPlans, tvPrice);
    }
    // Only the first failure is reported: if ll_error and tv_money are both absent, bind stops at
    // the 16th lookup, ll_error, and tv_money, the 23rd, is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
