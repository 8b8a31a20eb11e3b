/*
 * Binds the views of the fragment_data_new layout (a title list, a status bar view and a pager) to
 * typed fields along an inflate-then-bind path: inflate builds the tree, and bind resolves each
 * required child by ID before the private constructor stores them.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class DataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private DataNewBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView rvTitle,
      @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.rvTitle = rvTitle;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID, so only the first missing child is reported, as its full resource name.
    missingId: {
      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws if the layout's root is not a
      // LinearLayout.
      return new DataNewBinding((LinearLayout) rootView, rvTitle, statusBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
