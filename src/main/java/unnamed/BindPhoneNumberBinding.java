/*
 * Holds typed references to the views of the phone-number binding screen: phone and SMS code text
 * fields with clear support, area code and name labels, a get-code label, an image, three
 * LinearLayout sections and two buttons. Callers either build the layout from its resource with
 * inflate, or wrap an already inflated tree with bind. Both paths end in bind, which looks up
 * every child by ID and stops at the first one that is absent. A finished instance exposes each
 * view as a final public field and the root through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

public final class BindPhoneNumberBinding implements ViewBinding {
  /**
   * This is the View passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnNotBind;

  @NonNull
  public final EditTextWithClear etPhoneNumber;

  @NonNull
  public final EditTextWithClear etSmsCode;

  @NonNull
  public final ImageView ivPhoneAreaMoreImg;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvPhoneAreaName;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null.
   */
  private BindPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnNotBind, @NonNull EditTextWithClear etPhoneNumber,
      @NonNull EditTextWithClear etSmsCode, @NonNull ImageView ivPhoneAreaMoreImg,
      @NonNull LinearLayout layoutPhoneNumber, @NonNull LinearLayout layoutSmsCode,
      @NonNull LinearLayout layoutVerifyCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvPhoneAreaName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnNotBind = btnNotBind;
    this.etPhoneNumber = etPhoneNumber;
    this.etSmsCode = etSmsCode;
    this.ivPhoneAreaMoreImg = ivPhoneAreaMoreImg;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutSmsCode = layoutSmsCode;
    this.layoutVerifyCode = layoutVerifyCode;
    this.tvGetCode = tvGetCode;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvPhoneAreaName = tvPhoneAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller wants it attached.
    // Parent is still used to build layout params, and the returned View stays the layout root
    // rather than parent. It is then added to parent by hand below.
    View root = inflater.inflate(R.layout.activity_bind_phone_number, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneNumberBinding bind(@NonNull View rootView) {
    // This holds the ID currently being looked up, so the error after the block can name the exact
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block into the error path, and reaching its end
    // returns the binding. Lookups run in a fixed order, so only the first missing ID is reported;
    // for example, if btn_bind is present but btn_not_bind is absent, the error names
    // btn_not_bind.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_not_bind;
      Button btnNotBind = ViewBindings.findChildViewById(rootView, id);
      if (btnNotBind == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditTextWithClear etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditTextWithClear etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_phone_area_more_img;
      ImageView ivPhoneAreaMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAreaMoreImg == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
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

      id = R.id.tv_phone_area_code;
      TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_area_name;
      TextView tvPhoneAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new BindPhoneNumberBinding((LinearLayout) rootView, btnBind, btnNotBind,
          etPhoneNumber, etSmsCode, ivPhoneAreaMoreImg, layoutPhoneNumber, layoutSmsCode,
          layoutVerifyCode, tvGetCode, tvPhoneAreaCode, tvPhoneAreaName);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time, rather than when the field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
