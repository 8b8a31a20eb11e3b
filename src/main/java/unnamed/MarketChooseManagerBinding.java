/*
 * Binds the views of the market choose manager layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by id and fails on the first one that is missing. getRoot hands back the root LinearLayout for
 * use as a content view or list item.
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
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketChooseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addQuotationIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvDeleteTip;

  @NonNull
  public final TextView tvLongTouchMoveTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvTopTip;

  private MarketChooseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addQuotationIcon, @NonNull ImageView backIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleName, @NonNull TextView tvDeleteTip,
      @NonNull TextView tvLongTouchMoveTip, @NonNull TextView tvNameTip,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.addQuotationIcon = addQuotationIcon;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleName = titleName;
    this.tvDeleteTip = tvDeleteTip;
    this.tvLongTouchMoveTip = tvLongTouchMoveTip;
    this.tvNameTip = tvNameTip;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketChooseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChooseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, even when a parent is given, so that attaching
    // is controlled only by the check below.
    View root = inflater.inflate(R.layout.market_choose_manager_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent; with a null parent this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChooseManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A failed lookup breaks out of the block,
    // so id still holds the missing view's id for the error message at the end.
    missingId: {
      id = R.id.iv_add_quotation;
      ImageView addQuotationIcon = ViewBindings.findChildViewById(rootView, id);
      if (addQuotationIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_delete_tip;
      TextView tvDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTip == null) {
        break missingId;
      }

      id = R.id.tv_long_touch_move_tip;
      TextView tvLongTouchMoveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTouchMoveTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new MarketChooseManagerBinding((LinearLayout) rootView, addQuotationIcon, backIcon,
          recyclerView, smartRefreshLayout, titleName, tvDeleteTip, tvLongTouchMoveTip, tvNameTip,
          tvTopTip);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
