/*
 * Binds the information_single_city layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind finds the RecyclerView and the pull-to-refresh frame by id and returns a holder
 * whose root is the layout's LinearLayout. If either view is absent, bind throws instead of
 * returning a partly filled holder.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class InformationSingleCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  private InformationSingleCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationSingleCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationSingleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent's layout params still shape the root. The view is
    // added by hand afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.information_single_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationSingleCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a miss, leaving the labelled block means id
    // still names the view that was not found.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new InformationSingleCityBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // The message uses the full resource name of the first missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
