/*
 * Binds the views of report_diag to typed fields. The layout holds cancel and ok buttons, a text
 * field and a list, under a RoundLinearLayout root. inflate builds the layout, adds it to a parent
 * if asked, and passes the root to bind. bind finds the four children by ID in order and builds
 * the binding. If one is missing, it throws with the resource name of the first missing ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ReportDiagBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ReportDiagBinding(@NonNull RoundLinearLayout rootView, @NonNull Button cancelButton,
      @NonNull EditText contentEdit, @NonNull Button okButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentEdit = contentEdit;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself. If attachToParent is true, parent must
    // not be null for the addView below.
    View root = inflater.inflate(R.layout.report_diag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDiagBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is saved in id before its lookup, so a break hands the missing ID to the exception
    // after the block.
    missingId: {
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This ID comes from com.lihang.R rather than the app's own R class, so the layout's field
      // must carry the ID from that resource class.
      id = com.lihang.R.id.content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundLinearLayout; any other root type fails here.
      return new ReportDiagBinding((RoundLinearLayout) rootView, cancelButton, contentEdit,
          okButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
