/*
 * Ties the activity_all_search_user_to_group layout to typed references to 14 of its child views.
 * Either inflate overload builds the view tree and hands the root to bind. bind looks up each
 * child by id and passes the views, with the root, to the private constructor, so a built instance
 * holds all 14 as non-null. Callers then reach the views through the public final fields and the
 * root through getRoot. If a child is missing, binding stops with a NullPointerException that
 * names its id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AllSearchUserToGroupBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot. bind casts the inflated root to LinearLayout, so a
   * layout whose top view is some other class fails with a ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear etSearch;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTopContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleName;

  private AllSearchUserToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear etSearch, @NonNull ImageView ivError,
      @NonNull LinearLayout llError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTopContent,
      @NonNull SmartRefreshLayout srl, @NonNull LinearLayout submitLayout,
      @NonNull View topDivider, @NonNull LinearLayout topLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvError, @NonNull TextView tvSubmit, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivError = ivError;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.rvTopContent = rvTopContent;
    this.srl = srl;
    this.submitLayout = submitLayout;
    this.topDivider = topDivider;
    this.topLayout = topLayout;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the root typed as LinearLayout, the same object bind received, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchUserToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchUserToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that the inflater returns the layout's own root, which
    // bind needs, instead of the parent. A given parent still supplies layout params, and
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_all_search_user_to_group, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchUserToGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code below. id is
    // declared outside the block, so after the jump it still holds the id that was not found.
    missingId: {
      // Lookups run in this order, so if both tv_cancel and tv_error are absent, id ends as
      // R.id.tv_cancel and only that one is reported.
      id = R.id.et_search;
      EditTextWithClear etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_top_content;
      RecyclerView rvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTopContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new AllSearchUserToGroupBinding((LinearLayout) rootView, etSearch, ivError, llError,
          progressBar, rvContent, rvTopContent, srl, submitLayout, topDivider, topLayout, tvCancel,
          tvError, tvSubmit, tvTitleName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in a form like :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
