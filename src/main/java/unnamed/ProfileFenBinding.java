package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * The class Profile fen binding
 */
public final class ProfileFenBinding implements ViewBinding {
  /**
   * Views of market_pop_fen1. bind casts the root to LinearLayout, so that layout's root must be
   * one, and it must contain a RecyclerView with id recyclerview_fen.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The Recyclerview fen
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ProfileFenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Bind profile fen binding
   *
   * @param rootView the root view
   * @return the profile fen binding
   */
  @NonNull
  public static ProfileFenBinding bind(@NonNull View rootView) {
    // Look up each child view by id; a missing one is reported by its resource name.
    int id;
    // The id variable is set before the lookup, so after a break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.recyclerview_fen;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ProfileFenBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate profile fen binding
   *
   * @param inflater the inflater
   * @return the profile fen binding
   */
  @NonNull
  public static ProfileFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate profile fen binding
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the profile fen binding
   */
  @NonNull
  public static ProfileFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root rather than parent,
    // which is what bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.market_pop_fen1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
