/*
 * Holds typed references to the views of the fragment_quality_course layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * fetches twelve required children by id in a fixed order and stops at the first missing one with
 * a NullPointerException naming it. Only when every lookup succeeds are the views stored in the
 * public final fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQualityCourseBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llFilterTip;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFreeCourse;

  @NonNull
  public final RadioButton rbMoneyCourse;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClassifyTip;

  @NonNull
  public final TextView tvFavorableOrder;

  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final TextView tvSearch;

  private FragmentQualityCourseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llFilterTip, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbFreeCourse, @NonNull RadioButton rbMoneyCourse,
      @NonNull RadioGroup rgFilter, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvClassifyTip, @NonNull TextView tvFavorableOrder,
      @NonNull TextView tvNewOrder, @NonNull TextView tvSearch) {
    this.rootLayout = rootLayout;
    this.llFilterTip = llFilterTip;
    this.rbAll = rbAll;
    this.rbFreeCourse = rbFreeCourse;
    this.rbMoneyCourse = rbMoneyCourse;
    this.rgFilter = rgFilter;
    this.rvClassify = rvClassify;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClassifyTip = tvClassifyTip;
    this.tvFavorableOrder = tvFavorableOrder;
    this.tvNewOrder = tvNewOrder;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the ConstraintLayout the binding was built from, which is the view to hand to a
   * fragment or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Uses no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the layout root for bind.
    // Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_quality_course, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityCourseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failed id. Example:
    // ll_filter_tip is present but rb_all is not, so rb_all is reported even if later views are
    // also missing.
    missingId: {
      id = R.id.ll_filter_tip;
      LinearLayout llFilterTip = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTip == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_free_course;
      RadioButton rbFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeCourse == null) {
        break missingId;
      }

      id = R.id.rb_money_course;
      RadioButton rbMoneyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbMoneyCourse == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Unlike a layout whose root is the refresh view, here the refresh layout is a child and
      // must be found by id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_classify_tip;
      TextView tvClassifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTip == null) {
        break missingId;
      }

      id = R.id.tv_favorable_order;
      TextView tvFavorableOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableOrder == null) {
        break missingId;
      }

      id = R.id.tv_new_order;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentQualityCourseBinding((ConstraintLayout) rootView, llFilterTip, rbAll,
          rbFreeCourse, rbMoneyCourse, rgFilter, rvClassify, rvContent, smartRefreshLayout,
          tvClassifyTip, tvFavorableOrder, tvNewOrder, tvSearch);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees the constructor never receives a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
