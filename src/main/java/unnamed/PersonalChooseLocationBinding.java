/*
 * Holds typed references to the root LinearLayout, the search field and the indexable list of
 * personal_choose_lacation_layout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both children by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * View binding for the personal_choose_lacation_layout layout.
 */
public final class PersonalChooseLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final IndexableLayout indexableLayout;

  private PersonalChooseLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear editSearch, @NonNull IndexableLayout indexableLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.indexableLayout = indexableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not the parent, is returned and bound;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.personal_choose_lacation_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id. For
    // example, if edit_search is found but indexableLayout is not, the message names
    // indexableLayout.
    missingId: {
      id = R.id.edit_search;
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new PersonalChooseLocationBinding((LinearLayout) rootView, editSearch,
          indexableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
