/*
 * Binds a popup layout made of a cancel text, an edit field and a submit text, either by inflating
 * the layout or by wrapping an existing root view. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and end in bind, which looks up the three
 * children and fails with the resource name of the first one it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class LivecommentPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView submit;

  private LivecommentPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edit, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivecommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivecommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root rather than the parent,
    // so bind gets the LinearLayout; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.livecomment_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivecommentPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id holding the missing child's id, so the
    // code after it can name that id in the error.
    missingId: {
      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another view type fails here with a
      // ClassCastException.
      return new LivecommentPopupBinding((LinearLayout) rootView, cancel, edit, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
