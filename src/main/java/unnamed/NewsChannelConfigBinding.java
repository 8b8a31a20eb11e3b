/*
 * View binding for a layout whose LinearLayout root holds two RecyclerViews: inflate inflates the
 * layout and passes the root to bind, which looks up both children by ID and wraps them, or throws
 * NullPointerException naming the first missing ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class NewsChannelConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkedRecyclerView;

  @NonNull
  public final RecyclerView uncheckRecyclerView;

  private NewsChannelConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkedRecyclerView, @NonNull RecyclerView uncheckRecyclerView) {
    this.rootView = rootView;
    this.checkedRecyclerView = checkedRecyclerView;
    this.uncheckRecyclerView = uncheckRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.information_newschannelconfig_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsChannelConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found; success returns from inside it.
    missingId: {
      id = R.id.checked_recyclerview;
      RecyclerView checkedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkedRecyclerView == null) {
        break missingId;
      }

      id = R.id.uncheck_recyclerview1;
      RecyclerView uncheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uncheckRecyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
      return new NewsChannelConfigBinding((LinearLayout) rootView, checkedRecyclerView,
          uncheckRecyclerView);
    }
    // getResourceName turns the failed ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
