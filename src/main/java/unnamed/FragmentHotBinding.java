package unnamed;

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
public final class FragmentHotBinding implements BindingRoot {
  @NonNullValue
  private final ConstraintLayout rootView;

  @NonNullValue
  public final ImageView ivEditHotTitle;

  @NonNullValue
  public final LayoutSdShareBinding llSdShare;

  @NonNullValue
  public final RecyclerView rvContent;

  @NonNullValue
  public final RecyclerView rvRecommendFocus;

  @NonNullValue
  public final RecyclerView rvTitle;

  @NonNullValue
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHotBinding(@NonNullValue ConstraintLayout rootView,
      @NonNullValue ImageView ivEditHotTitle, @NonNullValue LayoutSdShareBinding llSdShare,
      @NonNullValue RecyclerView rvContent, @NonNullValue RecyclerView rvRecommendFocus,
      @NonNullValue RecyclerView rvTitle, @NonNullValue SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivEditHotTitle = ivEditHotTitle;
    this.llSdShare = llSdShare;
    this.rvContent = rvContent;
    this.rvRecommendFocus = rvRecommendFocus;
    this.rvTitle = rvTitle;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNullValue
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullValue
  public static FragmentHotBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static FragmentHotBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order and stops at the first one missing. The exception names
   * the id that was being checked.
   */
  @NonNullValue
  public static FragmentHotBinding bind(@NonNullValue View rootView) {
    int id;
    missingId: {
      id = R.id.iv_edit_hot_title;
      ImageView ivEditHotTitle = BindingViews.findChildViewById(rootView, id);
      if (ivEditHotTitle == null) {
        break missingId;
      }

      id = R.id.ll_sd_share;
      // The shared layout is looked up as a plain View and then bound with its own binding.
      View llSdShare = BindingViews.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // This bind call throws for views missing inside the shared layout, before any of the ids
      // below are checked.
      LayoutSdShareBinding binding_llSdShare = LayoutSdShareBinding.bind(llSdShare);

      id = R.id.rv_content;
      RecyclerView rvContent = BindingViews.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_recommend_focus;
      RecyclerView rvRecommendFocus = BindingViews.findChildViewById(rootView, id);
      if (rvRecommendFocus == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = BindingViews.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = BindingViews.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException.
      return new FragmentHotBinding((ConstraintLayout) rootView, ivEditHotTitle,
          binding_llSdShare, rvContent, rvRecommendFocus, rvTitle, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
