/*
 * Holds typed references to the views of the activity_sent_error layout, whose root must be a
 * LinearLayout. Both inflate methods build the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and throws on the first one missing, so a binding is
 * returned only when all eight children were found.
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

public final class ActivitySentErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText errorContent;

  @NonNull
  public final EditText messageSource;

  @NonNull
  public final EditText rightDetail;

  @NonNull
  public final TextView errorRemainNum;

  @NonNull
  public final TextView messageSourceRemainNum;

  @NonNull
  public final TextView rightRemainNum;

  @NonNull
  public final TextView submit;

  private ActivitySentErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText errorContent, @NonNull EditText messageSource, @NonNull EditText rightDetail,
      @NonNull TextView errorRemainNum, @NonNull TextView messageSourceRemainNum,
      @NonNull TextView rightRemainNum, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.errorContent = errorContent;
    this.messageSource = messageSource;
    this.rightDetail = rightDetail;
    this.errorRemainNum = errorRemainNum;
    this.messageSourceRemainNum = messageSourceRemainNum;
    this.rightRemainNum = rightRemainNum;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, with parent supplying layout parameters only;
    // the view is added by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sent_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. Falling out of the block is the only way to reach the exception below, and
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_error_content;
      EditText errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.edit_message_source;
      EditText messageSource = ViewBindings.findChildViewById(rootView, id);
      if (messageSource == null) {
        break missingId;
      }

      id = R.id.edit_right_detial;
      EditText rightDetail = ViewBindings.findChildViewById(rootView, id);
      if (rightDetail == null) {
        break missingId;
      }

      id = R.id.error_remain_num;
      TextView errorRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (errorRemainNum == null) {
        break missingId;
      }

      id = R.id.message_source_remain_num;
      TextView messageSourceRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (messageSourceRemainNum == null) {
        break missingId;
      }

      id = R.id.right_remain_num;
      TextView rightRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (rightRemainNum == null) {
        break missingId;
      }

      // Field names do not always match ids: submit is read from sub and errorContent from
      // edit_error_content.
      id = R.id.sub;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivitySentErrorBinding((LinearLayout) rootView, cancel, errorContent,
          messageSource, rightDetail, errorRemainNum, messageSourceRemainNum, rightRemainNum,
          submit);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
