/*
 * Binds the item_select layout: a LinearLayout root that contains a TextView with id tv_select.
 * inflate creates the view unattached, adds it to the parent when requested, and passes the root
 * to bind. bind finds the child by id and throws a NullPointerException naming the resource when
 * the child is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class SelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectView;

  private SelectBinding(@NonNull LinearLayout rootView, @NonNull TextView selectView) {
    this.rootView = rootView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the shared error path below; success
    // returns from inside it.
    missingId: {
      id = R.id.tv_select;
      TextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SelectBinding((LinearLayout) rootView, selectView);
    }
    // The numeric id is turned into its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
