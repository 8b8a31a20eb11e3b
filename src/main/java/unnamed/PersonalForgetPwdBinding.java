/*
 * Binds the forgot-password layout to typed fields. inflate inflates the layout and hands its root
 * to bind, which looks up thirteen child views by id in a fixed order and passes them with the
 * root to the private constructor. If any lookup fails, bind stops at the first missing view and
 * throws a NullPointerException naming that view's resource id. A binding is therefore only ever
 * built with every field non-null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PersonalForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox changePasswordBox;

  @NonNull
  public final TextView forgetPhoneCode;

  @NonNull
  public final TextView forgetPhoneName;

  @NonNull
  public final ImageView registerPhoneIcon;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final TextView resetWayText;

  @NonNull
  public final TextView switchResetWayText;

  /**
   * Private so every instance comes from bind, after all thirteen views were found.
   */
  private PersonalForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox changePasswordBox, @NonNull TextView forgetPhoneCode,
      @NonNull TextView forgetPhoneName, @NonNull ImageView registerPhoneIcon,
      @NonNull EditText accountInput, @NonNull Button resetPasswordButton,
      @NonNull EditText codeInput, @NonNull EditText emailInput, @NonNull Button getCodeButton,
      @NonNull ImageView backIcon, @NonNull EditText newPasswordInput,
      @NonNull TextView resetWayText, @NonNull TextView switchResetWayText) {
    this.rootView = rootView;
    this.changePasswordBox = changePasswordBox;
    this.forgetPhoneCode = forgetPhoneCode;
    this.forgetPhoneName = forgetPhoneName;
    this.registerPhoneIcon = registerPhoneIcon;
    this.accountInput = accountInput;
    this.resetPasswordButton = resetPasswordButton;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.getCodeButton = getCodeButton;
    this.backIcon = backIcon;
    this.newPasswordInput = newPasswordInput;
    this.resetWayText = resetWayText;
    this.switchResetWayText = switchResetWayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below. Passing parent still
    // lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.personal_forgetpassword_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalForgetPwdBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // error path below.
    missingId: {
      id = R.id.change_password;
      CheckBox changePasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBox == null) {
        break missingId;
      }

      id = R.id.forget_phone_code;
      TextView forgetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhoneCode == null) {
        break missingId;
      }

      id = R.id.forget_phone_name;
      TextView forgetPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (forgetPhoneName == null) {
        break missingId;
      }

      id = R.id.img_register_phone;
      ImageView registerPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneIcon == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_btn_pwd;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_email;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_getcode;
      Button getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_newpassword;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.personal_tv_reset_way;
      TextView resetWayText = ViewBindings.findChildViewById(rootView, id);
      if (resetWayText == null) {
        break missingId;
      }

      id = R.id.tv_switch_reset_way;
      TextView switchResetWayText = ViewBindings.findChildViewById(rootView, id);
      if (switchResetWayText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new PersonalForgetPwdBinding((LinearLayout) rootView, changePasswordBox,
          forgetPhoneCode, forgetPhoneName, registerPhoneIcon, accountInput, resetPasswordButton,
          codeInput, emailInput, getCodeButton, backIcon, newPasswordInput, resetWayText,
          switchResetWayText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for a missing
    // change_password view the message ends with ":id/change_password" after the package. If
    // several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
