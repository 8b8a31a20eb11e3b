/*
 * Holds typed references to the views of the activity_sentcomment layout, with a LinearLayout
 * root. inflate builds the layout and passes the root to bind, which looks up each required child
 * by id and throws a NullPointerException naming the first one missing. A returned binding
 * therefore has every field set.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ActivitySentcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final TextView sub;

  @NonNull
  public final TextView title;

  private ActivitySentcommentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText edit, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerview, @NonNull TextView remainNum, @NonNull TextView sub,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.linearLayout = linearLayout;
    this.recyclerview = recyclerview;
    this.remainNum = remainNum;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here; adding to it is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sentcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentcommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view, skipping the return and reaching
    // the exception after the block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // linearLayout is not looked up by id: it is the root view itself, so it and getRoot refer
      // to the same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      // The title field is read from the title_name id, so the layout must use that id for the
      // lookup to succeed.
      id = R.id.title_name;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySentcommentBinding((LinearLayout) rootView, cancel, edit, linearLayout,
          recyclerview, remainNum, sub, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
