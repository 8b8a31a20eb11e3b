/*
 * Binds the views of the calendar indicator dialog layout into one object. inflate builds the
 * layout and hands its root to bind, which looks up each required child by id. bind either returns
 * a binding holding them all or throws, naming the first child that is absent. The root must be a
 * RoundLinearLayout, and the four child fields are set once in the private constructor and never
 * change.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.flyco.roundview.RoundLinearLayout;

public final class CalendarIndicatorDialogBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to RoundLinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout root;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView dialogRecyclerview;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final Button btnSure;

  private CalendarIndicatorDialogBinding(@NonNull RoundLinearLayout root,
      @NonNull Button btnCancel, @NonNull RecyclerView dialogRecyclerview,
      @NonNull TextView dialogTime, @NonNull Button btnSure) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.dialogRecyclerview = dialogRecyclerview;
    this.dialogTime = dialogTime;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarIndicatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself (third argument false); attaching is done
   * afterwards with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CalendarIndicatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_indicator_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: cancel, dialog_recyclerview, dialog_time, sure. If cancel is found
   * but dialog_recyclerview is not, id still holds R.id.dialog_recyclerview and the exception
   * message names that resource.
   */
  @NonNull
  public static CalendarIndicatorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_recyclerview;
      RecyclerView dialogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      TextView dialogTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTime == null) {
        break missingId;
      }

      id = R.id.sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      return new CalendarIndicatorDialogBinding((RoundLinearLayout) rootView, btnCancel,
          dialogRecyclerview, dialogTime, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
