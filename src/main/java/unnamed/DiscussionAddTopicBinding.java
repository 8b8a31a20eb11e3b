/*
 * Holds typed references to the search list, search field, refresh layout and two text views of
 * the activity_discussion_add_topic layout, under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, and bind also works on a tree inflated elsewhere. bind resolves five ids
 * in a fixed order. It either returns a complete holder or throws a NullPointerException naming
 * the first missing id, so a holder never carries a null view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscussionAddTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attentionSearchRecycler;

  @NonNull
  public final EditTextWithClear searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  /**
   * Private so a holder is only created by bind after all five views have been found.
   */
  private DiscussionAddTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attentionSearchRecycler, @NonNull EditTextWithClear searchEdit,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView cancelText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.attentionSearchRecycler = attentionSearchRecycler;
    this.searchEdit = searchEdit;
    this.smartRefresh = smartRefresh;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, then attaches with addView.
   * This keeps the parent's layout parameters on the root and returns the root rather than the
   * parent. Attaching requires a non-null parent.
   */
  @NonNull
  public static DiscussionAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discussion_add_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionAddTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // For instance, if attention_search_recycler and et_search_attention exist but smart_refresh
    // does not, the break leaves id at R.id.smart_refresh and the later lookups are skipped.
    missingId: {
      id = R.id.attention_search_recycler;
      RecyclerView attentionSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attentionSearchRecycler == null) {
        break missingId;
      }

      id = R.id.et_search_attention;
      EditTextWithClear searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DiscussionAddTopicBinding((ConstraintLayout) rootView, attentionSearchRecycler,
          searchEdit, smartRefresh, cancelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
