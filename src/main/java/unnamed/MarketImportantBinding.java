/*
 * Wraps the inflated market layout and holds typed references to its ad frame, the nested top-ad
 * binding, the recycler view and the pull-to-refresh container. Callers either inflate the layout
 * through this class or bind a view they already have. Both paths end in bind, which looks up each
 * required child by id and fails fast when one is absent. The root is cast to RelativeLayout, so
 * the layout's top-level view must be one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class MarketImportantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutGoogleAd;

  @NonNull
  public final LayoutMarketAdBinding layoutTopAd;

  @NonNull
  public final RecyclerView marketRecyclerview;

  @NonNull
  public final PtrClassicFrameLayout ptrList;

  private MarketImportantBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutGoogleAd, @NonNull LayoutMarketAdBinding layoutTopAd,
      @NonNull RecyclerView marketRecyclerview, @NonNull PtrClassicFrameLayout ptrList) {
    this.rootView = rootView;
    this.layoutGoogleAd = layoutGoogleAd;
    this.layoutTopAd = layoutTopAd;
    this.marketRecyclerview = marketRecyclerview;
    this.ptrList = ptrList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and passes parent only for layout parameters; attaching is
    // done by hand below, so the value kept is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.market_important_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketImportantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a step breaks out of this block, the id
    // reported below is the first one that was missing.
    missingId: {
      id = R.id.layout_google_ad;
      FrameLayout layoutGoogleAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogleAd == null) {
        break missingId;
      }

      id = R.id.layout_top_ad;
      View layoutTopAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAd == null) {
        break missingId;
      }
      // The top-ad child is wrapped in the nested layout's own binding class, so its children are
      // reachable as fields.
      LayoutMarketAdBinding binding_layoutTopAd = LayoutMarketAdBinding.bind(layoutTopAd);

      id = R.id.market_recyclerview;
      RecyclerView marketRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerview == null) {
        break missingId;
      }

      id = R.id.ptr_list;
      PtrClassicFrameLayout ptrList = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrList == null) {
        break missingId;
      }

      return new MarketImportantBinding((RelativeLayout) rootView, layoutGoogleAd,
          binding_layoutTopAd, marketRecyclerview, ptrList);
    }
    // Reached only through a break; it turns the numeric id into its resource name, in the form
    // package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
