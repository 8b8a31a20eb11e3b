/*
 * Binds the marketfragment_zx_layout, whose root is a PtrClassicFrameLayout holding a
 * RecyclerView, a ScrollView and a LinearLayout. Both inflate overloads delegate to bind, which
 * resolves each child by ID and stops at the first one that is absent. That view's resource name
 * is then reported in a NullPointerException. The root is exposed twice, as getRoot and as
 * refreshLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class MarketFragmentZxBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final RecyclerView marketZxRecyclerview;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout zxAddChoose;

  private MarketFragmentZxBinding(@NonNull PtrClassicFrameLayout rootView,
      @NonNull RecyclerView marketZxRecyclerview, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout zxAddChoose) {
    this.rootView = rootView;
    this.marketZxRecyclerview = marketZxRecyclerview;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.zxAddChoose = zxAddChoose;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from the parent, so bind sees this layout's
    // root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.marketfragment_zx_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentZxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_zx_recyclerview;
      RecyclerView marketZxRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marketZxRecyclerview == null) {
        break missingId;
      }

      // No lookup is done for refreshLayout: the root itself is the refresh layout, so this cast
      // fails with ClassCastException if the layout root is another type.
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) rootView;

      // This ID comes from the com.lihang R class, not the app's, so the layout must use that
      // library's scrollView ID for the lookup to succeed.
      id = com.lihang.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zx_add_choose;
      LinearLayout zxAddChoose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zxAddChoose == null) {
        break missingId;
      }

      return new MarketFragmentZxBinding((PtrClassicFrameLayout) rootView, marketZxRecyclerview,
          refreshLayout, scrollView, zxAddChoose);
    }
    // id still holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
