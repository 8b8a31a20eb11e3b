/*
 * Binds the provision layout, a LinearLayout holding a progress bar and a web view, to typed
 * fields. Inflating also goes through bind, which finds both children by id and throws naming the
 * first one that is absent. The root must be a LinearLayout for the final cast to succeed.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pellato.test.R;

public final class PersonalRegisterProvisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final WebView webview;

  private PersonalRegisterProvisionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRegisterProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRegisterProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the result is always the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.personal_register_provision_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRegisterProvisionBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves the failing id in place for the message.
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PersonalRegisterProvisionBinding((LinearLayout) rootView, myProgressBar, webview);
    }
    // Reached only by a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
