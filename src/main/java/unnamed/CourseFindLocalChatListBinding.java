/*
 * Binds the views of the activity_course_find_local_chat_list layout to final fields, for a search
 * screen with a history area and two clear icons. inflate builds the view tree and passes the root
 * to bind; bind can also be called on its own with a root inflated elsewhere. bind resolves ten
 * child views one after another, and a binding exists only if every lookup returned a view. If any
 * is absent, it throws a NullPointerException that carries the resource name of the first missing
 * view, and no fields are set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class CourseFindLocalChatListBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it by casting the given root, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ImageView ivClearRecord;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llEmptySearchRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsvFlowlayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TagFlowLayout viewFlowlayout;

  /**
   * Only bind calls this, after it has checked all ten child views, so no field is ever null.
   */
  private CourseFindLocalChatListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flContain,
      @NonNull ImageView ivClearRecord, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llEmptySearchRecord, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsvFlowlayout, @NonNull TextView tvHistory,
      @NonNull TextView tvSearchCancel, @NonNull TagFlowLayout viewFlowlayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContain = flContain;
    this.ivClearRecord = ivClearRecord;
    this.ivClearSearch = ivClearSearch;
    this.llEmptySearchRecord = llEmptySearchRecord;
    this.llSearch = llSearch;
    this.nsvFlowlayout = nsvFlowlayout;
    this.tvHistory = tvHistory;
    this.tvSearchCancel = tvSearchCancel;
    this.viewFlowlayout = viewFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFindLocalChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFindLocalChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, if it is asked for, happens in the
    // explicit addView below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_course_find_local_chat_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers that
    // attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFindLocalChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order written, and id is overwritten before each one; if everything
    // up to iv_clear_record is found but iv_clear_search is not, the break leaves id set to
    // R.id.iv_clear_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.iv_clear_record;
      ImageView ivClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecord == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty_search_record;
      LinearLayout llEmptySearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearchRecord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nsv_flowlayout;
      NestedScrollView nsvFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.view_flowlayout;
      TagFlowLayout viewFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowlayout == null) {
        break missingId;
      }

      // All ten views were found; the LinearLayout cast on the root is the last check, and it
      // fails with ClassCastException rather than the missing-id error.
      return new CourseFindLocalChatListBinding((LinearLayout) rootView, etSearch, flContain,
          ivClearRecord, ivClearSearch, llEmptySearchRecord, llSearch, nsvFlowlayout, tvHistory,
          tvSearchCancel, viewFlowlayout);
    }
    // Turns the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
