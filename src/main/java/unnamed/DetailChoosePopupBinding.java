/*
 * Gives typed access to the choose popup layout: a name label and a RecyclerView of choices under
 * a LinearLayout root. inflate builds the tree from the layout and attaches it to the parent after
 * inflation only when asked. bind then resolves both children by id, or throws an exception that
 * names the missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class DetailChoosePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseName;

  @NonNull
  public final RecyclerView recyclerviewChoose;

  private DetailChoosePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseName,
      @NonNull RecyclerView recyclerviewChoose) {
    this.rootView = rootView;
    this.chooseName = chooseName;
    this.recyclerviewChoose = recyclerviewChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view is added at most once, by the addView below, and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_detial_choose_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailChoosePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search so that a break carries the missing view's id. choose_name is
    // checked first, so if both views are absent only choose_name is reported.
    missingId: {
      id = R.id.choose_name;
      TextView chooseName = ViewBindings.findChildViewById(rootView, id);
      if (chooseName == null) {
        break missingId;
      }

      id = R.id.recyclerview_choose;
      RecyclerView recyclerviewChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChoose == null) {
        break missingId;
      }

      return new DetailChoosePopupBinding((LinearLayout) rootView, chooseName, recyclerviewChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
