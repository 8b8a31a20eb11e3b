package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * The type Market pop index binding.
 */
public final class MarketPopIndexBinding implements ViewBinding {
  /**
   * The ScrollView is the layout's top view itself, returned by getRoot rather than found by id.
   */
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * The Recycler view fu.
   */
  @NonNull
  public final RecyclerView recyclerViewFu;

  /**
   * The Recycler view zhu.
   */
  @NonNull
  public final RecyclerView recyclerViewZhu;

  /**
   * The Kset toggle.
   */
  @NonNull
  public final ToggleButton ksetToggle;

  /**
   * Private, so only bind builds an instance, and only once all three children are found.
   */
  private MarketPopIndexBinding(@NonNull ScrollView view,
      @NonNull RecyclerView recyclerViewFu, @NonNull RecyclerView recyclerViewZhu,
      @NonNull ToggleButton ksetToggle) {
    rootScrollView = view;
    this.recyclerViewFu = recyclerViewFu;
    this.recyclerViewZhu = recyclerViewZhu;
    this.ksetToggle = ksetToggle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Inflate market pop index binding.
   *
   * @param inflater the inflater
   * @return the market pop index binding
   */
  @NonNull
  public static MarketPopIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate market pop index binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the market pop index binding
   */
  @NonNull
  public static MarketPopIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so root is the inflated ScrollView and
    // never the parent.
    View root = inflater.inflate(R.layout.market_pop_index, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind market pop index binding.
   *
   * @param rootView the root view
   * @return the market pop index binding
   */
  @NonNull
  public static MarketPopIndexBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Each lookup sets id first, so a break reports the missing view; of recyclerview_fu,
    // recyclerview_zhu and tg_kset, the first one missing in that order is reported.
    missingId: {
      id = R.id.recyclerview_fu;
      RecyclerView recyclerViewFu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFu == null) {
        break missingId;
      }

      id = R.id.recyclerview_zhu;
      RecyclerView recyclerViewZhu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewZhu == null) {
        break missingId;
      }

      id = R.id.tg_kset;
      ToggleButton ksetToggle = ViewBindings.findChildViewById(rootView, id);
      if (ksetToggle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root throws
      // ClassCastException here.
      return new MarketPopIndexBinding((ScrollView) rootView, recyclerViewFu, recyclerViewZhu,
          ksetToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
