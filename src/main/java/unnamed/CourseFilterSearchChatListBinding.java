/*
 * Binds the views of the activity_course_filter_search_chat_list layout to typed, final fields, so
 * callers reach each widget without repeated lookups. A binding comes either from inflate, which
 * inflates the layout and passes its root to bind, or from bind called on a root that is already
 * inflated. bind searches for nine child views in a fixed order and builds the instance only when
 * every one is found; otherwise it throws, naming the first missing id. All fields are final, so
 * one binding describes one view tree for its whole lifetime.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class CourseFilterSearchChatListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final LinearLayout llEmptySearchRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nsvFlowlayout;

  @NonNull
  public final TextView tvClearRecord;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TagFlowLayout viewFlowlayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CourseFilterSearchChatListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flContain,
      @NonNull LinearLayout llEmptySearchRecord, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nsvFlowlayout, @NonNull TextView tvClearRecord,
      @NonNull TextView tvHistory, @NonNull TextView tvSearchCancel,
      @NonNull TagFlowLayout viewFlowlayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContain = flContain;
    this.llEmptySearchRecord = llEmptySearchRecord;
    this.llSearch = llSearch;
    this.nsvFlowlayout = nsvFlowlayout;
    this.tvClearRecord = tvClearRecord;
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
  public static CourseFilterSearchChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFilterSearchChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; the addView
    // below does the attaching, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_course_filter_search_chat_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFilterSearchChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before it searches, so after a break id still holds the lookup that
    // failed; e.g. if et_search is found but fl_contain is not, the block exits with id equal to
    // R.id.fl_contain and the exception names that view.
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

      id = R.id.tv_clear_record;
      TextView tvClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecord == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CourseFilterSearchChatListBinding((LinearLayout) rootView, etSearch, flContain,
          llEmptySearchRecord, llSearch, nsvFlowlayout, tvClearRecord, tvHistory,
          tvSearchCancel, viewFlowlayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
