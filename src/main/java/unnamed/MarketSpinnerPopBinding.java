/*
 * View binding for a layout whose root is itself a RecyclerView. inflate builds the view tree and
 * bind wraps it, exposing the same RecyclerView as both root and recyclerView.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class MarketSpinnerPopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MarketSpinnerPopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSpinnerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSpinnerPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.market_spinner_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSpinnerPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list itself; a root of any other type
    // fails this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MarketSpinnerPopBinding((RecyclerView) rootView, recyclerView);
  }
}
