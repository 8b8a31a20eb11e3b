/*
 * Binds the sub_detials_content_text_layout layout, a LinearLayout root that holds one required
 * WebView. Both inflate methods inflate the layout and pass the root to bind, which fails if the
 * WebView is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class SubDetailsContentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private SubDetailsContentTextBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDetailsContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDetailsContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; added to parent by hand only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.sub_detials_content_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDetailsContentTextBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      // The webView field is found under the sub_item_webview ID.
      id = R.id.sub_item_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SubDetailsContentTextBinding((LinearLayout) rootView, webView);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
