/*
 * View binding for a popup layout with a LinearLayout root and six TextView children. inflate
 * builds the view tree, optionally adds it to a parent, and hands it to bind. bind looks up each
 * child by its ID in a fixed order and builds the binding only when all six are found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PersonalLoginPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView com163;

  @NonNull
  public final TextView email139;

  @NonNull
  public final TextView hotmailCom;

  @NonNull
  public final TextView qqCom;

  @NonNull
  public final TextView sinaCom;

  @NonNull
  public final TextView sohuCom;

  private PersonalLoginPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView com163,
      @NonNull TextView email139, @NonNull TextView hotmailCom, @NonNull TextView qqCom,
      @NonNull TextView sinaCom, @NonNull TextView sohuCom) {
    this.rootView = rootView;
    this.com163 = com163;
    this.email139 = email139;
    this.hotmailCom = hotmailCom;
    this.qqCom = qqCom;
    this.sinaCom = sinaCom;
    this.sohuCom = sohuCom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_login_popupwindow_layout, parent, false);
    // The inflater never attaches, so the add is done here; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoginPopupBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the first missing view.
    int id;
    // Any null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.com163;
      TextView com163 = ViewBindings.findChildViewById(rootView, id);
      if (com163 == null) {
        break missingId;
      }

      id = R.id.email139;
      TextView email139 = ViewBindings.findChildViewById(rootView, id);
      if (email139 == null) {
        break missingId;
      }

      id = R.id.hotmailcom;
      TextView hotmailCom = ViewBindings.findChildViewById(rootView, id);
      if (hotmailCom == null) {
        break missingId;
      }

      id = R.id.qqcom;
      TextView qqCom = ViewBindings.findChildViewById(rootView, id);
      if (qqCom == null) {
        break missingId;
      }

      id = R.id.sinacom;
      TextView sinaCom = ViewBindings.findChildViewById(rootView, id);
      if (sinaCom == null) {
        break missingId;
      }

      id = R.id.sohucom;
      TextView sohuCom = ViewBindings.findChildViewById(rootView, id);
      if (sohuCom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException.
      return new PersonalLoginPopupBinding((LinearLayout) rootView, com163, email139, hotmailCom,
          qqCom, sinaCom, sohuCom);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
