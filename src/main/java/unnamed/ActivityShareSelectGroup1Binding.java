/*
 * Holds typed references to the views of the activity_share_select_group_1 layout under a
 * LinearLayout root, including a custom EditTextWithClear and a nested ToolbarBinding for an
 * included toolbar. inflate creates the layout and hands its root to bind. bind looks up each
 * child by id in order and throws a NullPointerException naming the first one missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

public final class ActivityShareSelectGroup1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout layoutSearchGroup;

  @NonNull
  public final LinearLayout llError;

  /**
   * Unlike the other fields, this is a binding for the toolbar subtree, not a view; the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView txtCancelSearch;

  private ActivityShareSelectGroup1Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear editSearch, @NonNull RecyclerView groupRecyclerView,
      @NonNull ImageView ivError, @NonNull LinearLayout layoutSearchGroup,
      @NonNull LinearLayout llError, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvError, @NonNull TextView txtCancelSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.groupRecyclerView = groupRecyclerView;
    this.ivError = ivError;
    this.layoutSearchGroup = layoutSearchGroup;
    this.llError = llError;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.txtCancelSearch = txtCancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareSelectGroup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareSelectGroup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_share_select_group_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareSelectGroup1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup that fails breaks out with id naming that view, so the code after this block
    // runs only on failure and reports the view that was missing.
    missingId: {
      id = R.id.edit_search;
      // The result is assigned straight to EditTextWithClear, so the view under edit_search is
      // expected to be that custom class.
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.group_recycler_view;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.layout_search_group;
      LinearLayout layoutSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchGroup == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here before it
      // is handed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Views inside the toolbar are bound by ToolbarBinding, not by the checks in this
      // method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txt_cancel_search;
      TextView txtCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSearch == null) {
        break missingId;
      }

      // Reached only after every lookup, the toolbar one included, has succeeded; the nested
      // binding is passed instead of the raw toolbar view.
      return new ActivityShareSelectGroup1Binding((LinearLayout) rootView, editSearch,
          groupRecyclerView, ivError, layoutSearchGroup, llError, binding_toolbar, tvError,
          txtCancelSearch);
    }
    // getResourceName gives the resource name for id, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
