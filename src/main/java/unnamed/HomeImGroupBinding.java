/*
 * Inflates the fragment_home_im_group layout and keeps typed references to its ConstraintLayout
 * root and four children: an EditTextWithClear search field, the LinearLayout around it, a
 * RecyclerView and a cancel TextView. Every inflate path ends in bind. bind looks the children up
 * by id one after another, and the first lookup that returns null ends the chain and is reported
 * by resource name in a NullPointerException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

public final class HomeImGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithClear searchEdit;

  @NonNull
  public final LinearLayout searchGroupLayout;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView cancelText;

  private HomeImGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithClear searchEdit, @NonNull LinearLayout searchGroupLayout,
      @NonNull RecyclerView groupList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchGroupLayout = searchGroupLayout;
    this.groupList = groupList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_im_group, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImGroupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one is reported.
    int id;
    // The lookup order decides which id gets reported when several views are missing. For example,
    // if both the search field and the list are absent, only edit_search is named.
    missingId: {
      id = R.id.edit_search;
      EditTextWithClear searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.layout_search_group;
      LinearLayout searchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLayout == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.txt_cancel_search;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new HomeImGroupBinding((ConstraintLayout) rootView, searchEdit, searchGroupLayout,
          groupList, cancelText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
