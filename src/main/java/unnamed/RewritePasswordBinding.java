/*
 * Binds the views of the personal_rewrite_password_layout_old layout: three EditText fields and a
 * Button. inflate builds the tree and calls bind, which looks up each id in a fixed order. The
 * binding is constructed only if every view is found, so each public field is non-null; otherwise
 * bind throws, naming the first missing id. The root view is kept privately and returned by
 * getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class RewritePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText formPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText sureNewPassword;

  @NonNull
  public final Button sureButton;

  private RewritePasswordBinding(@NonNull LinearLayout rootLayout, @NonNull EditText formPassword,
      @NonNull EditText newPassword, @NonNull EditText sureNewPassword, @NonNull Button sureButton) {
    this.rootLayout = rootLayout;
    this.formPassword = formPassword;
    this.newPassword = newPassword;
    this.sureNewPassword = sureNewPassword;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RewritePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewritePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_rewrite_password_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the final cast would otherwise throw ClassCastException
   * even after all four lookups succeed.
   */
  @NonNull
  public static RewritePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.edit_formpassword;
      EditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.edit_newpassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.edit_sure_newpw;
      EditText sureNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (sureNewPassword == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      return new RewritePasswordBinding((LinearLayout) rootView, formPassword, newPassword,
          sureNewPassword, sureButton);
    }
    // Reached only by a break, with id still naming the failed lookup; for example, it names the
    // sure id if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
