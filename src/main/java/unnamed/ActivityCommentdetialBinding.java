/*
 * Binds the activity_commentdetial layout, made of back and search icons, two text views, a
 * Toolbar and a CustomWebView under a LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind resolves the six children in a fixed order and constructs the instance only
 * once all are found; otherwise it throws with the first missing id.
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

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;

public final class ActivityCommentdetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView textChoosePop;

  @NonNull
  public final TextView textSortPop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  /**
   * The constructor is private; bind is its only caller and passes views it has already
   * null-checked.
   */
  private ActivityCommentdetialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull TextView textChoosePop, @NonNull TextView textSortPop,
      @NonNull Toolbar toolbar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.textChoosePop = textChoosePop;
    this.textSortPop = textSortPop;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentdetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentdetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commentdetial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentdetialBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the view that was not found. For example, if the first three lookups succeed but
    // text_sort_pop is missing, id names text_sort_pop.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.text_choose_pop;
      TextView textChoosePop = ViewBindings.findChildViewById(rootView, id);
      if (textChoosePop == null) {
        break missingId;
      }

      id = R.id.text_sort_pop;
      TextView textSortPop = ViewBindings.findChildViewById(rootView, id);
      if (textSortPop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six children are non-null here, so only the cast of the root to LinearLayout can still
      // fail.
      return new ActivityCommentdetialBinding((LinearLayout) rootView, ivBack, ivSearch,
          textChoosePop, textSortPop, toolbar, webView);
    }
    // getResourceName yields the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
