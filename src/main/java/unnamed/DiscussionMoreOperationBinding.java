/*
 * Binds the pp_discussion_more_operation layout: inflate builds the view tree, and bind finds its
 * three TextViews by ID and wraps them with the LinearLayout root. If a view is absent, bind
 * throws a NullPointerException naming the first missing ID.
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

public final class DiscussionMoreOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView reportText;

  private DiscussionMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectText, @NonNull TextView deleteText, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.collectText = collectText;
    this.deleteText = deleteText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated view
    // itself for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pp_discussion_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionMoreOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when the block breaks, id holds the first view
    // that was not found and its resource name goes into the message.
    missingId: {
      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      // This ID comes from the com.lzf.easyfloat R class, not the app's R.
      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new DiscussionMoreOperationBinding((LinearLayout) rootView, collectText, deleteText,
          reportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
