/*
 * Binds the views of the fragment_hot layout into a typed holder. inflate creates the layout and
 * passes its root to bind, which looks up each required child by id and throws an exception naming
 * the first one it cannot find. One child, ll_sd_share, is an included layout, so it is wrapped in
 * its own ShareSheetBinding rather than stored as a plain view. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 热点
 */
public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditHotTitle;

  /**
   * Nested binding for the included share sheet; its fields belong to that layout, not to
   * fragment_hot.
   */
  @NonNull
  public final ShareSheetBinding llSdShare;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRecommendFocus;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditHotTitle, @NonNull ShareSheetBinding llSdShare,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvRecommendFocus,
      @NonNull RecyclerView rvTitle, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivEditHotTitle = ivEditHotTitle;
    this.llSdShare = llSdShare;
    this.rvContent = rvContent;
    this.rvRecommendFocus = rvRecommendFocus;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_edit_hot_title;
      ImageView ivEditHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHotTitle == null) {
        break missingId;
      }

      id = R.id.ll_sd_share;
      // Looked up as a plain View because only its id is checked here; the typed views inside it
      // are resolved by ShareSheetBinding.bind.
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so anything it throws surfaces before those ids
      // are checked.
      ShareSheetBinding binding_llSdShare = ShareSheetBinding.bind(llSdShare);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend_focus;
      RecyclerView rvRecommendFocus = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendFocus == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHotBinding((ConstraintLayout) rootView, ivEditHotTitle,
          binding_llSdShare, rvContent, rvRecommendFocus, rvTitle, smartRefreshLayout);
    }
    // id still holds the identifier of the lookup that returned null, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
