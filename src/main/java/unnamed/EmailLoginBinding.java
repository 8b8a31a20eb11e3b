/*
 * View binding for the testauto layout: its root is a LinearLayout with one required
 * EmailAutoCompleteTextView. Both inflate overloads inflate the layout and then call bind. bind
 * finds the child by R.id.login_account1, and when that child is missing it throws a
 * NullPointerException that names the missing resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.EmailAutoCompleteTextView;
import com.pellato.test.R;

public final class EmailLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailAutoCompleteTextView loginAccount;

  private EmailLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EmailAutoCompleteTextView loginAccount) {
    this.rootView = rootView;
    this.loginAccount = loginAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is added afterwards when requested, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.testauto, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and reaches the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.login_account1;
      EmailAutoCompleteTextView loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new EmailLoginBinding((LinearLayout) rootView, loginAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
