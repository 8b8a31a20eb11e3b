/*
 * Holds typed references to the eleven child views of the activity_set_group_role layout,
 * including a SmartRefreshLayout, under a LinearLayout root. inflate creates the layout and passes
 * its root to bind, which looks each child up by id and throws on the first that is absent.
 * Callers therefore only ever get a binding with all fields filled.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySetGroupRoleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a differently rooted layout fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySetGroupRoleBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivError, @NonNull LinearLayout llError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView titleName, @NonNull TextView tvCancel,
      @NonNull TextView tvError, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivError = ivError;
    this.llError = llError;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.srl = srl;
    this.titleName = titleName;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it shape layout parameters without adding
    // the view; the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_group_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupRoleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order, et_search first and tv_submit last. The first one that
    // returns null breaks out with id still holding its id, so the error names that view even if
    // later ones are also missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      // A null for srl is reported the same way as for plain widgets; the library type gets no
      // special handling here.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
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

      // Reached only when all eleven lookups succeed; the constructor just stores the references
      // it is given.
      return new ActivitySetGroupRoleBinding((LinearLayout) rootView, etSearch, ivClear, ivError,
          llError, progressBar, rvContent, srl, titleName, tvCancel, tvError, tvSubmit);
    }
    // Converts the missing id into its resource name so the message shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
