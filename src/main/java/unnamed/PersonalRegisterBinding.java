package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * The class Personal register binding
 */
public final class PersonalRegisterBinding implements ViewBinding {
  /**
   * Views of personnal_register_getcode_layout. All five children are required, and the root must
   * be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The Change password
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The Login register getcode newpwd
   */
  @NonNull
  public final EditText newPasswordInput;

  /**
   * The Register btn
   */
  @NonNull
  public final Button registerButton;

  /**
   * The Register private policy
   */
  @NonNull
  public final TextView privatePolicyText;

  /**
   * The Register provision
   */
  @NonNull
  public final TextView provisionText;

  /**
   * Private, so instances come only from bind or inflate, which check every view first.
   */
  private PersonalRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText newPasswordInput, @NonNull Button registerButton,
      @NonNull TextView privatePolicyText, @NonNull TextView provisionText) {
    this.root = rootView;
    this.checkBox = checkBox;
    this.newPasswordInput = newPasswordInput;
    this.registerButton = registerButton;
    this.privatePolicyText = privatePolicyText;
    this.provisionText = provisionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Bind personal register binding
   *
   * @param rootView the root view
   * @return the personal register binding
   */
  @NonNull
  public static PersonalRegisterBinding bind(@NonNull View rootView) {
    // Look up each child view by id; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. Lookups
    // run in field order; keep that pattern when adding a view.
    missingId: {
      id = R.id.change_password;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login_register_getcode_newpwd;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_private_policy;
      TextView privatePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privatePolicyText == null) {
        break missingId;
      }

      id = R.id.register_provision;
      TextView provisionText = ViewBindings.findChildViewById(rootView, id);
      if (provisionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error.
      return new PersonalRegisterBinding((LinearLayout) rootView, checkBox, newPasswordInput,
          registerButton, privatePolicyText, provisionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate personal register binding
   *
   * @param inflater the inflater
   * @return the personal register binding
   */
  @NonNull
  public static PersonalRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate personal register binding
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the personal register binding
   */
  @NonNull
  public static PersonalRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.personnal_register_getcode_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
