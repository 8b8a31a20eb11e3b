/*
 * Binds a layout whose root is a RelativeLayout and which holds a required ProgressBar child. The
 * inflate methods build the view tree and pass it to bind, which looks the child up by id and
 * throws if it is absent, so a binding only exists with every field set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class FacebookLoginFragmentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private FacebookLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment can be done by hand below; the parent is still
    // passed so that its layout parameters apply.
    View root = inflater.inflate(R.layout.com_facebook_login_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookLoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.com_facebook_login_activity_progress_bar;
      ProgressBar comFacebookLoginActivityProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (comFacebookLoginActivityProgressBar == null) {
        break missingId;
      }

      return new FacebookLoginFragmentBinding((RelativeLayout) rootView,
          comFacebookLoginActivityProgressBar);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
