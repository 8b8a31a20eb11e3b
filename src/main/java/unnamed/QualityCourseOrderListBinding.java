/*
 * Gives typed references to the views of activity_quality_course_order_list: a back image, a
 * SlidingTabLayout, a title text and a NoScrollViewPager under a LinearLayout root. inflate hands
 * the new tree to bind. bind fetches each child by id and returns the holder only when all four
 * are found; otherwise it throws with the resource name of the first one that is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 优质课订单列表
 */
public final class QualityCourseOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final NoScrollViewPager viewpager;

  private QualityCourseOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitleTip,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitleTip = tvTitleTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, after inflation; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quality_course_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both iv_back and
    // viewpager are missing, the exception names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is changed to
      // another type.
      return new QualityCourseOrderListBinding((LinearLayout) rootView, ivBack, tabLayout,
          tvTitleTip, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as declared in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
