/*
 * Binds the views of one inflated layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and then calls bind, which looks up each required
 * child by id. bind casts the root to LinearLayout and throws a NullPointerException naming the
 * first id it cannot find. A binding therefore exists only when all eleven child views are
 * present.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PersonalIdentifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final EditText trueNameEdit;

  @NonNull
  public final ImageView registerPhoneImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references, and each argument goes to the field in the same position; e.g.
   * imageRegisterPhone becomes registerPhoneImage and subBtn becomes submitButton.
   */
  private PersonalIdentifyBinding(@NonNull LinearLayout rootView, @NonNull EditText idenitifyAccount,
      @NonNull EditText idenitifyCode, @NonNull Button idenitifyGetcode,
      @NonNull EditText idenitifyId, @NonNull TextView idenitifyPhoneCode,
      @NonNull EditText idenitifyTrueName, @NonNull ImageView imageRegisterPhone,
      @NonNull ImageView ivBack, @NonNull TextView jump, @NonNull Button subBtn,
      @NonNull TextView titleName) {
    this.root = rootView;
    this.accountEdit = idenitifyAccount;
    this.codeEdit = idenitifyCode;
    this.getCodeButton = idenitifyGetcode;
    this.idEdit = idenitifyId;
    this.phoneCodeText = idenitifyPhoneCode;
    this.trueNameEdit = idenitifyTrueName;
    this.registerPhoneImage = imageRegisterPhone;
    this.backImage = ivBack;
    this.jumpText = jump;
    this.submitButton = subBtn;
    this.titleText = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent only supplies
    // layout params here and the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.personnal_identify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalIdentifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and the block returns
    // only when all eleven lookups succeed.
    missingId: {
      id = R.id.idenitify_account;
      EditText idenitifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyAccount == null) {
        break missingId;
      }

      id = R.id.idenitify_code;
      EditText idenitifyCode = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyCode == null) {
        break missingId;
      }

      id = R.id.idenitify_getcode;
      Button idenitifyGetcode = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyGetcode == null) {
        break missingId;
      }

      id = R.id.idenitify_id;
      EditText idenitifyId = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyId == null) {
        break missingId;
      }

      id = R.id.idenitify_phone_code;
      TextView idenitifyPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyPhoneCode == null) {
        break missingId;
      }

      id = R.id.idenitify_true_name;
      EditText idenitifyTrueName = ViewBindings.findChildViewById(rootView, id);
      if (idenitifyTrueName == null) {
        break missingId;
      }

      id = R.id.image_register_phone;
      ImageView imageRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageRegisterPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PersonalIdentifyBinding((LinearLayout) rootView, idenitifyAccount, idenitifyCode,
          idenitifyGetcode, idenitifyId, idenitifyPhoneCode, idenitifyTrueName, imageRegisterPhone,
          ivBack, jump, subBtn, titleName);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
