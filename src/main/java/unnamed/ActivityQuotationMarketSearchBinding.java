/*
 * Binds the activity_quotation_market_search layout, whose LinearLayout root holds a search field
 * with a clear control, a back image, a list and a refresh container. inflate builds the tree and
 * passes its root to bind. bind looks up the four child views in order and either constructs the
 * binding or throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuotationMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityQuotationMarketSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditTextWithClear editSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootLayout = rootLayout;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityQuotationMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_quotation_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationMarketSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id; only the
    // return inside the block builds an object.
    missingId: {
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

      // The field is recyclerView but the id is recyclerview in lower case. The R.id name, not the
      // field name, is what must match the layout.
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

      // rootView is cast to LinearLayout here, so binding a tree with a different root type throws
      // ClassCastException after all four lookups pass.
      return new ActivityQuotationMarketSearchBinding((LinearLayout) rootView, editSearch, ivBack,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
