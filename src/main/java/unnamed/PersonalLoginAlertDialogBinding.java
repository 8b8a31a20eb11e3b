/*
 * Gives typed access to the two buttons and the root container of the login alert dialog layout.
 * inflate creates the view and then calls bind, and bind fails with a NullPointerException naming
 * the first required button it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class PersonalLoginAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginAlertdialogCancel;

  @NonNull
  public final Button btnLoginAlertdialogRegister;

  @NonNull
  public final LinearLayout llLoginAlertdialogCancel;

  private PersonalLoginAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginAlertdialogCancel, @NonNull Button btnLoginAlertdialogRegister,
      @NonNull LinearLayout llLoginAlertdialogCancel) {
    this.rootView = rootView;
    this.btnLoginAlertdialogCancel = btnLoginAlertdialogCancel;
    this.btnLoginAlertdialogRegister = btnLoginAlertdialogRegister;
    this.llLoginAlertdialogCancel = llLoginAlertdialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoginAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and attaching is left to the attachToParent check, which
    // needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.personal_login_alertdialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoginAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.btn_login_alertdialog_cancel;
      Button btnLoginAlertdialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAlertdialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_login_alertdialog_register;
      Button btnLoginAlertdialogRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAlertdialogRegister == null) {
        break missingId;
      }

      // The cancel container is the root view itself rather than a child, so it needs no lookup or
      // null check. The same object fills both rootView and llLoginAlertdialogCancel.
      LinearLayout llLoginAlertdialogCancel = (LinearLayout) rootView;

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new PersonalLoginAlertDialogBinding((LinearLayout) rootView,
          btnLoginAlertdialogCancel, btnLoginAlertdialogRegister, llLoginAlertdialogCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
