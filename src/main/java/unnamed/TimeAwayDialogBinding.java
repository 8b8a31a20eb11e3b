/*
 * Binds the pp_time_away layout: it holds typed references to the root LinearLayout and eight
 * child views found by id. inflate inflates the layout and hands it to bind. bind looks up each
 * child in a fixed order and builds the binding only if all eight are found. If one is missing, it
 * throws a NullPointerException that names the missing resource.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * 布局 pp_time_away 的视图绑定类
 *
 * 关键信息：
 * 1. 使用ViewBinding进行视图绑定
 * 2. 包含关闭按钮、金额文本、内容列表等视图
 */
public final class TimeAwayDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it is given to LinearLayout, so the layout's
   * root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once in the private constructor, and bind checks each for null
   * first.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCurrencyTip;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View viewTemp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TimeAwayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMoney, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCurrencyTip, @NonNull TextView tvDismiss, @NonNull TextView tvMoney,
      @NonNull TextView tvTitleTip, @NonNull View viewTemp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMoney = llMoney;
    this.rvContent = rvContent;
    this.tvCurrencyTip = tvCurrencyTip;
    this.tvDismiss = tvDismiss;
    this.tvMoney = tvMoney;
    this.tvTitleTip = tvTitleTip;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeAwayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeAwayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; it is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_time_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeAwayDialogBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出，并抛出带资源名的异常
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the first missing
    // view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_currency_tip;
      TextView tvCurrencyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTip == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new TimeAwayDialogBinding((LinearLayout) rootView, ivClose, llMoney, rvContent,
          tvCurrencyTip, tvDismiss, tvMoney, tvTitleTip, viewTemp);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
