/*
 * Gives typed access to the nickname edit field and the button with id sure in the
 * personal_rewrite_nickname_layout layout; inflate loads the layout and passes its root to bind,
 * which finds both by id and throws naming the first one absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class RewriteNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final Button sureButton;

  private RewriteNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameEdit,
      @NonNull Button sureButton) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewriteNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewriteNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_rewrite_nickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewriteNicknameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.edit_nickname;
      EditText nicknameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sureButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewriteNicknameBinding((LinearLayout) rootView, nicknameEdit, sureButton);
    }
    // id is still the id whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
