/*
 * Wraps the inflated search screen layout, looking up each required child view once and exposing
 * it as a final field so callers need no further lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or call bind directly on a view already
 * inflated from that layout. bind resolves the children in a fixed order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The root itself is cast to a
 * LinearLayout, so the layout's top element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;
import com.pellato.test.view.EditTextWithClear;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class BrokerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView imageNorecord;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final CustomWebView webView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed binding is ever null.
   */
  private BrokerSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditTextWithClear editSearch, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView imageNorecord, @NonNull ImageView ivDel, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llHistory, @NonNull TextView searchResult,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editSearch = editSearch;
    this.flowLayout = flowLayout;
    this.imageNorecord = imageNorecord;
    this.ivDel = ivDel;
    this.llDesc = llDesc;
    this.llHistory = llHistory;
    this.searchResult = searchResult;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.broker_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerSearchBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was
    // missing. The labelled block lets each failed lookup jump straight to the exception below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_norecord;
      ImageView imageNorecord = ViewBindings.findChildViewById(rootView, id);
      if (imageNorecord == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new BrokerSearchBinding((LinearLayout) rootView, cancel, editSearch, flowLayout,
          imageNorecord, ivDel, llDesc, llHistory, searchResult, webView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
