/*
 * A view binding for the login layout. The inflate methods inflate personal_login_layout, attach
 * it to the parent if asked, and then pass the root to bind. bind looks up ten child views by id
 * and returns an object holding them and the RelativeLayout root. If any child is missing, it
 * throws a NullPointerException that names the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

/**
 * Every view field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class LoginLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AutoCompleteTextView loginAccount;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final LinearLayout loginForgetPassword;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final ImageView loginQqButton;

  @NonNull
  public final ImageView loginWeiboButton;

  @NonNull
  public final ImageView loginWeixinButton;

  @NonNull
  public final Button registerButton;

  private LoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView changePassword,
      @NonNull Button loginButton, @NonNull AutoCompleteTextView loginAccount,
      @NonNull ImageView loginClose, @NonNull LinearLayout loginForgetPassword,
      @NonNull EditText loginPwd, @NonNull ImageView loginQqButton,
      @NonNull ImageView loginWeiboButton, @NonNull ImageView loginWeixinButton,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.loginButton = loginButton;
    this.loginAccount = loginAccount;
    this.loginClose = loginClose;
    this.loginForgetPassword = loginForgetPassword;
    this.loginPwd = loginPwd;
    this.loginQqButton = loginQqButton;
    this.loginWeiboButton = loginWeiboButton;
    this.loginWeixinButton = loginWeixinButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so root is always the
    // inflated layout and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.personal_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Each lookup sets id before the null check, so after a break, id names the exact view that
    // was missing.
    missingId: {
      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_account;
      AutoCompleteTextView loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      LinearLayout loginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_qqbtn;
      ImageView loginQqButton = ViewBindings.findChildViewById(rootView, id);
      if (loginQqButton == null) {
        break missingId;
      }

      id = R.id.login_weibobtn;
      ImageView loginWeiboButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWeiboButton == null) {
        break missingId;
      }

      id = R.id.login_weixinbtn;
      ImageView loginWeixinButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixinButton == null) {
        break missingId;
      }

      id = R.id.register;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LoginLayoutBinding((RelativeLayout) rootView, changePassword, loginButton,
          loginAccount, loginClose, loginForgetPassword, loginPwd, loginQqButton, loginWeiboButton,
          loginWeixinButton, registerButton);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
