/*
 * Holds typed references to the search field, content frame, two search layouts and cancel text of
 * the activity_recommend_seo_search layout under a LinearLayout root. Inflation and binding are
 * split: inflate creates the tree, and bind, usable on any tree of this layout, resolves five ids
 * in a fixed order. The first id with no matching view stops the lookups and is reported by name
 * in a NullPointerException. Otherwise bind returns a holder with all five views.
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

import com.pellato.test.R;

public final class RecommendSeoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchContentLayout;

  @NonNull
  public final TextView cancelText;

  private RecommendSeoSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchContentLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.searchContentLayout = searchContentLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendSeoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true with a null parent
   * throws; otherwise the parent only supplies layout parameters.
   */
  @NonNull
  public static RecommendSeoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_seo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendSeoSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Lookups run in declaration order. With et_search and fl_content present but ll_search
    // absent, id ends at R.id.ll_search and the last two views are not searched.
    missingId: {
      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      return new RecommendSeoSearchBinding((LinearLayout) rootView, searchEdit, contentLayout,
          searchLayout, searchContentLayout, cancelText);
    }
    // Uses the full resource name of the id left by the break, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
