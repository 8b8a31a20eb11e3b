/*
 * Binds the activity_remove_group_member layout. inflate creates the view tree, and bind looks up
 * ten child views by id in a fixed order before building the binding through the private
 * constructor. A lookup that finds nothing ends bind with a NullPointerException naming that id,
 * so every public field of a returned instance refers to a found view. The root, a LinearLayout,
 * is kept private and read through getRoot.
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

public final class ActivityRemoveGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * contentRecycler and topContentRecycler are two separate RecyclerViews, bound to rv_content and
   * rv_top_content. No adapter or layout manager is set here, so callers must set them before
   * either list shows items.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RecyclerView topContentRecycler;

  /**
   * This field is bound to R.id.srl, a SmartRefreshLayout, so the field name differs from the id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView submitText;

  /**
   * Only bind calls this constructor, passing views it has already checked for null, in the same
   * order as the fields.
   */
  private ActivityRemoveGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEdit, @NonNull ImageView errorIcon,
      @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView contentRecycler, @NonNull RecyclerView topContentRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView cancelText,
      @NonNull TextView errorText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.contentRecycler = contentRecycler;
    this.topContentRecycler = topContentRecycler;
    this.refreshLayout = refreshLayout;
    this.cancelText = cancelText;
    this.errorText = errorText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root, not parent, comes back. When attachToParent is true,
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remove_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if rv_top_content is missing, the first five lookups succeed and id equals
    // R.id.rv_top_content at the break. The later lookups, srl through tv_submit, never run.
    missingId: {
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Unlike the other ids, R.id.progressBar is camel case, so here the field and the id share
      // the same name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_top_content;
      RecyclerView topContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topContentRecycler == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // This line is reached only after all ten views are found. The cast requires the root
      // element to be a LinearLayout.
      return new ActivityRemoveGroupMemberBinding((LinearLayout) rootView, searchEdit, errorIcon,
          errorLayout, progressBar, contentRecycler, topContentRecycler, refreshLayout, cancelText,
          errorText, submitText);
    }
    // The failed id is converted to its resource name for the message. Because bind's return is
    // @NonNull, a failed lookup always ends in this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
