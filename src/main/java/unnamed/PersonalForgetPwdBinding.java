package unnamed;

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

/**
 * View binding for personal_forgetpassword_layout. Every field is non-null once bind returns, and
 * the layout root must be a LinearLayout.
 */
public final class PersonalForgetPwdBinding implements iv4 {
  @wl2
  private final LinearLayout rootView;

  @wl2
  public final CheckBox changePasswordBox;

  @wl2
  public final TextView forgetPhoneCode;

  @wl2
  public final TextView forgetPhoneName;

  @wl2
  public final ImageView registerPhoneIcon;

  @wl2
  public final EditText accountInput;

  @wl2
  public final Button resetPasswordButton;

  @wl2
  public final EditText codeInput;

  @wl2
  public final EditText emailInput;

  @wl2
  public final Button getCodeButton;

  @wl2
  public final ImageView backIcon;

  @wl2
  public final EditText newPasswordInput;

  @wl2
  public final TextView resetWayText;

  @wl2
  public final TextView switchResetWayText;

  private PersonalForgetPwdBinding(@wl2 LinearLayout rootView,
      @wl2 CheckBox changePasswordBox, @wl2 TextView forgetPhoneCode,
      @wl2 TextView forgetPhoneName, @wl2 ImageView registerPhoneIcon,
      @wl2 EditText accountInput, @wl2 Button resetPasswordButton,
      @wl2 EditText codeInput, @wl2 EditText emailInput, @wl2 Button getCodeButton,
      @wl2 ImageView backIcon, @wl2 EditText newPasswordInput,
      @wl2 TextView resetWayText, @wl2 TextView switchResetWayText) {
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
  @wl2
  public LinearLayout getRoot() {
    return rootView;
  }

  @wl2
  public static PersonalForgetPwdBinding inflate(@wl2 LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @wl2
  public static PersonalForgetPwdBinding inflate(@wl2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned view is always the layout root and
    // never the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.personal_forgetpassword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @wl2
  public static PersonalForgetPwdBinding bind(@wl2 View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null breaks out with the missing
    // view's id still in `id` for the error message. Views are checked in a fixed order, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.change_password;
      CheckBox changePasswordBox = ViewLookup.findChildViewById(rootView, id);
      if (changePasswordBox == null) {
        break missingId;
      }

      id = R.id.forget_phone_code;
      TextView forgetPhoneCode = ViewLookup.findChildViewById(rootView, id);
      if (forgetPhoneCode == null) {
        break missingId;
      }

      id = R.id.forget_phone_name;
      TextView forgetPhoneName = ViewLookup.findChildViewById(rootView, id);
      if (forgetPhoneName == null) {
        break missingId;
      }

      id = R.id.img_register_phone;
      ImageView registerPhoneIcon = ViewLookup.findChildViewById(rootView, id);
      if (registerPhoneIcon == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_account;
      EditText accountInput = ViewLookup.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_btn_pwd;
      Button resetPasswordButton = ViewLookup.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_code;
      EditText codeInput = ViewLookup.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_email;
      EditText emailInput = ViewLookup.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_getcode;
      Button getCodeButton = ViewLookup.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_iv_back;
      ImageView backIcon = ViewLookup.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.personal_forgetpwd_newpassword;
      EditText newPasswordInput = ViewLookup.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.personal_tv_reset_way;
      TextView resetWayText = ViewLookup.findChildViewById(rootView, id);
      if (resetWayText == null) {
        break missingId;
      }

      id = R.id.tv_switch_reset_way;
      TextView switchResetWayText = ViewLookup.findChildViewById(rootView, id);
      if (switchResetWayText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PersonalForgetPwdBinding((LinearLayout) rootView, changePasswordBox,
          forgetPhoneCode, forgetPhoneName, registerPhoneIcon, accountInput, resetPasswordButton,
          codeInput, emailInput, getCodeButton, backIcon, newPasswordInput, resetWayText,
          switchResetWayText);
    }
    // Gives the full "package:type/entry" name of the missing id. It throws NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
