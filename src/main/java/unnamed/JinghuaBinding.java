/*
 * Holds typed references to every named child of the activity_jinghua layout, whose root is a
 * ConstraintLayout, so screen code reaches the containers, radio buttons, list, refresh layout and
 * date wheel without its own lookups. Both inflate overloads inflate that layout and pass the root
 * to bind, the only path to the private constructor. bind checks all nineteen child ids in a fixed
 * order and throws as soon as one is absent, so a returned binding never holds a null view. The
 * instance only stores the references and adds no behaviour to the views.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class JinghuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conFilter;

  @NonNull
  public final ConstraintLayout conFilterTime;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbJinghua;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateSure;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvZhiTips;

  /**
   * Typed as plain View, so any view kind carrying the view_wheel_dismiss id satisfies the lookup.
   */
  @NonNull
  public final View viewWheelDismiss;

  @NonNull
  public final WheelDatePicker wheelDate;

  /**
   * Private and reached only from the final return in bind, which passes the nineteen looked-up
   * children in field order after all null checks.
   */
  private JinghuaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conFilter,
      @NonNull ConstraintLayout conFilterTime, @NonNull ConstraintLayout conTitle,
      @NonNull ImageView ivBack, @NonNull LinearLayout llWheel, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbJinghua, @NonNull RadioButton rbTeacher, @NonNull RadioGroup rgFilter,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDateCancel, @NonNull TextView tvDateSure, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitleTip, @NonNull TextView tvZhiTips,
      @NonNull View viewWheelDismiss, @NonNull WheelDatePicker wheelDate) {
    this.rootView = rootView;
    this.conFilter = conFilter;
    this.conFilterTime = conFilterTime;
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.llWheel = llWheel;
    this.rbAll = rbAll;
    this.rbJinghua = rbJinghua;
    this.rbTeacher = rbTeacher;
    this.rgFilter = rgFilter;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDateCancel = tvDateCancel;
    this.tvDateSure = tvDateSure;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitleTip = tvTitleTip;
    this.tvZhiTips = tvZhiTips;
    this.viewWheelDismiss = viewWheelDismiss;
    this.wheelDate = wheelDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinghuaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params derived from a parent,
    // and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinghuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build layout params from it;
    // attaching is done separately below, and requesting it with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_jinghua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinghuaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, each first writing its id into id; the first null result stops
      // the chain, so later children are not even searched.
      id = R.id.con_filter;
      ConstraintLayout conFilter = ViewBindings.findChildViewById(rootView, id);
      if (conFilter == null) {
        break missingId;
      }

      id = R.id.con_filter_time;
      ConstraintLayout conFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (conFilterTime == null) {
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

      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      // The three radio buttons and their group are fetched as separate views; bind does not check
      // that the buttons sit inside rg_filter.
      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_jinghua;
      RadioButton rbJinghua = ViewBindings.findChildViewById(rootView, id);
      if (rbJinghua == null) {
        break missingId;
      }

      id = R.id.rb_teacher;
      RadioButton rbTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date_cancel;
      TextView tvDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCancel == null) {
        break missingId;
      }

      id = R.id.tv_date_sure;
      TextView tvDateSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSure == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_zhi_tips;
      TextView tvZhiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiTips == null) {
        break missingId;
      }

      id = R.id.view_wheel_dismiss;
      View viewWheelDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewWheelDismiss == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      // Last lookup; getting past it means every one of the nineteen children was found.
      WheelDatePicker wheelDate = ViewBindings.findChildViewById(rootView, id);
      if (wheelDate == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces here as a ClassCastException rather than as a missing id.
      return new JinghuaBinding((ConstraintLayout) rootView, conFilter, conFilterTime, conTitle,
          ivBack, llWheel, rbAll, rbJinghua, rbTeacher, rgFilter, rvContent, smartRefresh,
          tvDateCancel, tvDateSure, tvEndTime, tvStartTime, tvTitleTip, tvZhiTips, viewWheelDismiss,
          wheelDate);
    }
    // id still holds the last value written, for example R.id.tv_date_sure if tv_date_cancel was
    // found but tv_date_sure was not, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
