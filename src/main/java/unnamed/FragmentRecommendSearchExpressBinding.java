/*
 * Binds the views of the fragment_recommend_search_express layout: inflate builds the view tree
 * and hands it to bind, which finds the RecyclerView, the included share sheet and the
 * SmartRefreshLayout by id, in that order. The root itself serves as the frameLayout field, so it
 * must be a FrameLayout. Any missing child stops the lookups and throws with that child's resource
 * name.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendSearchExpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView expressRecyclerview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShareSheetBinding llSdShare;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRecommendSearchExpressBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView expressRecyclerview, @NonNull FrameLayout frameLayout,
      @NonNull ShareSheetBinding llSdShare, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.expressRecyclerview = expressRecyclerview;
    this.frameLayout = frameLayout;
    this.llSdShare = llSdShare;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendSearchExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSearchExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_search_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSearchExpressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.express_recyclerview;
      RecyclerView expressRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (expressRecyclerview == null) {
        break missingId;
      }

      // frameLayout is the root cast, not a looked-up child, so it needs no missing-id check and
      // is the same object as rootView.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ll_sd_share;
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // The view at ll_sd_share is the root of an included layout, so a nested ShareSheetBinding
      // is built from it and stored in place of the raw view.
      ShareSheetBinding back_include = ShareSheetBinding.bind(llSdShare);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentRecommendSearchExpressBinding((FrameLayout) rootView, expressRecyclerview,
          frameLayout, back_include, smartRefreshLayout);
    }
    // id names the first lookup that returned null; e.g. if the RecyclerView and share sheet exist
    // but the refresh layout does not, it is R.id.smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
