/*
 * Holds typed references to the four required views of the activity_data_imm layout, rooted in a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind checks con_title,
 * fl_contain, iv_back and tv_title_tip in that order and throws a NullPointerException naming the
 * first one that is absent. The holder is constructed only when all four are found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class DataImmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTipText;

  private DataImmBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout titleLayout,
      @NonNull FrameLayout containerLayout, @NonNull ImageView backButton,
      @NonNull TextView titleTipText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.titleTipText = titleTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataImmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens afterwards
   * through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DataImmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_imm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataImmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.con_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded; a root of another type
      // fails here with ClassCastException.
      return new DataImmBinding((LinearLayout) rootView, titleLayout, containerLayout, backButton,
          titleTipText);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
