/*
 * Gives typed access to six child views of the activity_bind_email layout: a Button, two
 * EditTextWithClear inputs, two LinearLayout containers and a TextView. inflate creates the view
 * tree and defers to bind. bind resolves each child by id, in field order, before calling the
 * private constructor, so the returned instance holds no null view. If the layout lacks any of the
 * six ids, bind throws a NullPointerException whose message names the first one not found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

public final class BindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditTextWithClear etEmail;

  @NonNull
  public final EditTextWithClear etSmsCode;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Stores the views exactly as bind found them. Because it is private, no caller can build a
   * binding from views taken from elsewhere.
   */
  private BindEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditTextWithClear etEmail, @NonNull EditTextWithClear etSmsCode,
      @NonNull LinearLayout layoutSmsCode, @NonNull LinearLayout layoutVerifyCode,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etEmail = etEmail;
    this.etSmsCode = etSmsCode;
    this.layoutSmsCode = layoutSmsCode;
    this.layoutVerifyCode = layoutVerifyCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Once a lookup breaks out, the remaining ids are not tried. A layout missing both et_email
    // and tv_get_code reports only et_email, and tv_get_code shows up on the next run.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextWithClear etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditTextWithClear etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      LinearLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new BindEmailBinding((LinearLayout) rootView, btnBind, etEmail, etSmsCode,
          layoutSmsCode, layoutVerifyCode, tvGetCode);
    }
    // id still holds the value of the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
