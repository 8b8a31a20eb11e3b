/*
 * View binding for personal_search_fragment: inflate builds the layout and passes the root to
 * bind, which finds the no-result container and the recycler view by id. The two views are kept in
 * final fields with the LinearLayout root. If either is missing, bind throws NullPointerException
 * naming the view.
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

public final class PersonalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutNoResult;

  @NonNull
  public final RecyclerView recy;

  private PersonalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutNoResult, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.linearlayoutNoResult = linearlayoutNoResult;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when attachToParent is true, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.personal_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the missing view;
    // linearlayout_no_result is checked before recy.
    missingId: {
      id = R.id.linearlayout_no_result;
      LinearLayout linearlayoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutNoResult == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new PersonalSearchBinding((LinearLayout) rootView, linearlayoutNoResult, recy);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
