/*
 * Wraps the group name editing layout: an edit field, a back image, a submit text and a title tip
 * under a LinearLayout root. inflate creates the views and delegates to bind. bind resolves the
 * four children in order and either returns a holder with all of them or throws for the first
 * missing id.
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

/**
 * A view Binding object can inflate xml layout R.layout.activity_group_name_set
 */
public final class GroupNameSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleTipText;

  private GroupNameSetActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText contentEdit, @NonNull ImageView backImage, @NonNull TextView submitText,
      @NonNull TextView titleTipText) {
    this.rootLayout = rootLayout;
    this.contentEdit = contentEdit;
    this.backImage = backImage;
    this.submitText = submitText;
    this.titleTipText = titleTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GroupNameSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created with default layout params and left detached, so add
    // getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNameSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached below, and only when asked.
    // attachToParent true with a null parent throws at the addView call.
    View root = inflater.inflate(R.layout.activity_group_name_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNameSetActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup is followed by an early break, so only one id is ever reported. For example, if
    // only tv_submit is absent, et_content and iv_back are found first and the exception names
    // tv_submit.
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // four children were found.
      return new GroupNameSetActivityBinding((LinearLayout) rootView, contentEdit, backImage,
          submitText, titleTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
