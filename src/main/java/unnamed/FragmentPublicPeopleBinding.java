/*
 * Gives typed access to the views of the fragment_public_people layout: a root ConstraintLayout,
 * two RecyclerViews and a SmartRefreshLayout. Both inflate overloads inflate unattached,
 * optionally add the root to the parent, and pass it to bind. bind looks up each child by id and
 * throws if any is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPublicPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentPublicPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually, so bind always sees the inflated layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // Here the SmartRefreshLayout is a child found by id, not the root. A layout missing it
      // fails the bind.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentPublicPeopleBinding((ConstraintLayout) rootView, rvContent, rvTitle,
          smartRefreshLayout);
    }
    // id names the first view that was not found, checked in the order rv_content, rv_title,
    // smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
