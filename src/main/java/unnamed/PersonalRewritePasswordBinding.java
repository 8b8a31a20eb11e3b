/*
 * Links the change-password layout to a holder for its three password fields, back button, confirm
 * text, and four tip texts. inflate builds the view tree and always ends in bind. bind looks up
 * each child by ID, in order, on the given root. It throws at the first view it cannot find, and
 * otherwise builds the holder with the root cast to LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PersonalRewritePasswordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFormpassword;

  @NonNull
  public final EditText editNewpassword;

  @NonNull
  public final EditText editSureNewpw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvNewPasswordTip;

  @NonNull
  public final TextView tvOldPasswordTip;

  @NonNull
  public final TextView tvSurePasswordTip;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Private, so a holder can only come from bind, after every view has been found.
   */
  private PersonalRewritePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editFormpassword, @NonNull EditText editNewpassword,
      @NonNull EditText editSureNewpw, @NonNull ImageView ivBack, @NonNull TextView sure,
      @NonNull TextView tvNewPasswordTip, @NonNull TextView tvOldPasswordTip,
      @NonNull TextView tvSurePasswordTip, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.editFormpassword = editFormpassword;
    this.editNewpassword = editNewpassword;
    this.editSureNewpw = editSureNewpw;
    this.ivBack = ivBack;
    this.sure = sure;
    this.tvNewPasswordTip = tvNewPasswordTip;
    this.tvOldPasswordTip = tvOldPasswordTip;
    this.tvSurePasswordTip = tvSurePasswordTip;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRewritePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRewritePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_rewrite_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRewritePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing view is reported: only the first absent ID is named,
    // even if several are missing. For example, if both edit_newpassword and tv_title_tip are
    // absent, the break happens at edit_newpassword, and id never reaches the later IDs.
    missingId: {
      // Storing the ID before each lookup lets the code after the block report which view failed
      // without tracking it anywhere else.
      id = R.id.edit_formpassword;
      EditText editFormpassword = ViewBindings.findChildViewById(rootView, R.id.edit_formpassword);
      if (editFormpassword == null) {
        break missingId;
      }

      id = R.id.edit_newpassword;
      EditText editNewpassword = ViewBindings.findChildViewById(rootView, R.id.edit_newpassword);
      if (editNewpassword == null) {
        break missingId;
      }

      id = R.id.edit_sure_newpw;
      EditText editSureNewpw = ViewBindings.findChildViewById(rootView, R.id.edit_sure_newpw);
      if (editSureNewpw == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, R.id.sure);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_new_password_tip;
      TextView tvNewPasswordTip = ViewBindings.findChildViewById(rootView, R.id.tv_new_password_tip);
      if (tvNewPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_old_password_tip;
      TextView tvOldPasswordTip = ViewBindings.findChildViewById(rootView, R.id.tv_old_password_tip);
      if (tvOldPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_sure_password_tip;
      TextView tvSurePasswordTip = ViewBindings.findChildViewById(rootView, R.id.tv_sure_password_tip);
      if (tvSurePasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, R.id.tv_title_tip);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException even though every child was found.
      return new PersonalRewritePasswordBinding((LinearLayout) rootView, editFormpassword,
          editNewpassword, editSureNewpw, ivBack, sure, tvNewPasswordTip, tvOldPasswordTip,
          tvSurePasswordTip, tvTitleTip);
    }
    // getResourceName turns the stored numeric ID into its resource name, which is added to the
    // message of the NullPointerException that bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
