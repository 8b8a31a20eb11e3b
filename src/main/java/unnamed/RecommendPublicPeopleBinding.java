/*
 * Holds typed references to the fragment_recommend_public_people_express layout: a
 * SmartRefreshLayout root and the RecyclerView rv_content inside it. Instances come from inflate,
 * which creates the tree and hands it on, or from bind on an existing tree. bind throws naming
 * rv_content when that child is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendPublicPeopleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same view as root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RecommendPublicPeopleBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendPublicPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, so layout params come from parent. Attaching
   * is done by hand and needs parent to be non-null.
   */
  @NonNull
  public static RecommendPublicPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_public_people_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPublicPeopleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.rv_content);
      if (recyclerView == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // The root must be a SmartRefreshLayout; any other type throws ClassCastException here,
      // after rv_content has already been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RecommendPublicPeopleBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
