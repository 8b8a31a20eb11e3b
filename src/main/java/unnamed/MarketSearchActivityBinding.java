/*
 * Binds the five required child views of the market search layout into final fields, so callers
 * can reach them without findViewById. inflate creates the view tree and hands it to bind. bind
 * looks up each id in a fixed order and builds the binding only if all of them are present.
 * Otherwise it throws, naming the first missing id.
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

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

/**
 * View binding for the {@code layout_market_search_activity} layout.
 */
public final class MarketSearchActivityBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PtrClassicFrameLayout ptrList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleName;

  private MarketSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear editSearch, @NonNull ImageView ivBack,
      @NonNull PtrClassicFrameLayout ptrList, @NonNull RecyclerView recyclerview,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ptrList = ptrList;
    this.recyclerview = recyclerview;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params; attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_market_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported.
      id = R.id.edit_search;
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ptr_list;
      PtrClassicFrameLayout ptrList = ViewBindings.findChildViewById(rootView, id);
      if (ptrList == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MarketSearchActivityBinding((LinearLayout) rootView, editSearch, ivBack, ptrList,
          recyclerview, titleName);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
