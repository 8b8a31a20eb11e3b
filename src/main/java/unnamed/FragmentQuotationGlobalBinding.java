/*
 * Binds the eight required child views of the global quotation fragment layout under a
 * NestedScrollView root. inflate creates the layout and hands the root to bind, which resolves
 * each id in sequence and builds the binding only when none is missing. Otherwise bind throws a
 * NullPointerException carrying the missing view's resource name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentQuotationGlobalBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts its argument to NestedScrollView, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTopAd;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Two separate RecyclerViews are held, resolved from the distinct ids rv_grid_quotation and
   * rv_list_quotation.
   */
  @NonNull
  public final RecyclerView rvGridQuotation;

  @NonNull
  public final RecyclerView rvListQuotation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; bind is its only caller and passes views it has already found.
   */
  private FragmentQuotationGlobalBinding(@NonNull NestedScrollView root, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutTopAd,
      @NonNull RelativeLayout rlAd, @NonNull RecyclerView rvGridQuotation,
      @NonNull RecyclerView rvListQuotation, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTag) {
    this.root = root;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutTopAd = layoutTopAd;
    this.rlAd = rlAd;
    this.rvGridQuotation = rvGridQuotation;
    this.rvListQuotation = rvListQuotation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQuotationGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added via addView only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentQuotationGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quotation_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: ivAd, ivClose, layout_top_ad, rlAd, rv_grid_quotation,
   * rv_list_quotation, smartRefreshLayout, tvTag. With ivAd and ivClose present but layout_top_ad
   * absent, id holds R.id.layout_top_ad at the break, and that is the name reported. The remaining
   * five ids are never checked.
   */
  @NonNull
  public static FragmentQuotationGlobalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      LinearLayout layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }

      id = R.id.rlAd;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_grid_quotation;
      RecyclerView rvGridQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvGridQuotation == null) {
        break missingId;
      }

      id = R.id.rv_list_quotation;
      RecyclerView rvListQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvListQuotation == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new FragmentQuotationGlobalBinding((NestedScrollView) rootView, ivAd, ivClose,
          layoutTopAd, rlAd, rvGridQuotation, rvListQuotation, smartRefreshLayout, tvTag);
    }
    // Converts the numeric id to its full resource name, so the message identifies the view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
