/*
 * View binding for the account layout. inflate creates the view tree, and bind resolves each
 * required child by ID into public final fields, failing as soon as one is absent. The root is
 * returned by getRoot and also exposed as llRoot.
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

public final class MyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exitLogin;

  @NonNull
  public final ImageView headphoto;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout myNickname;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout rewritePassword;

  @NonNull
  public final LinearLayout updataPhoto;

  private MyAccountBinding(@NonNull LinearLayout rootView, @NonNull Button exitLogin,
      @NonNull ImageView headphoto, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llCancellation, @NonNull LinearLayout myNickname,
      @NonNull TextView nickName, @NonNull LinearLayout rewritePassword,
      @NonNull LinearLayout updataPhoto) {
    this.rootView = rootView;
    this.exitLogin = exitLogin;
    this.headphoto = headphoto;
    this.llRoot = llRoot;
    this.llCancellation = llCancellation;
    this.myNickname = myNickname;
    this.nickName = nickName;
    this.rewritePassword = rewritePassword;
    this.updataPhoto = updataPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when attachToParent is true, so
    // parent must be non-null in that case; bind runs either way.
    View root = inflater.inflate(R.layout.personal_myaccount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so the first missing view breaks out
    // of the labeled block with id pointing at it for the error message.
    missingId: {
      id = R.id.exit_login;
      Button exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.headphoto;
      ImageView headphoto = ViewBindings.findChildViewById(rootView, id);
      if (headphoto == null) {
        break missingId;
      }

      // llRoot is the root view itself cast to LinearLayout, so it needs no lookup and cannot take
      // the missing-ID path; a root of another type fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.my_nickname;
      LinearLayout myNickname = ViewBindings.findChildViewById(rootView, id);
      if (myNickname == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rewrite_password;
      LinearLayout rewritePassword = ViewBindings.findChildViewById(rootView, id);
      if (rewritePassword == null) {
        break missingId;
      }

      id = R.id.updata_photo;
      LinearLayout updataPhoto = ViewBindings.findChildViewById(rootView, id);
      if (updataPhoto == null) {
        break missingId;
      }

      return new MyAccountBinding((LinearLayout) rootView, exitLogin, headphoto, llRoot,
          llCancellation, myNickname, nickName, rewritePassword, updataPhoto);
    }
    // Reached only through a break, and it puts the resource name rather than the numeric ID into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
