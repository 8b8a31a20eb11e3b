/*
 * Binds the dialog_comment_order layout to typed view fields. inflate creates the view tree and
 * hands it to bind, which looks up the three required children by ID. If any child is missing,
 * bind fails with the missing ID's resource name rather than returning a partly filled binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;
import com.pellato.test.view.QualityCourseOrderCommentInputView;

public final class DialogCommentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final QualityCourseOrderCommentInputView commentInputView;

  private DialogCommentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull TextView titleTip,
      @NonNull QualityCourseOrderCommentInputView commentInputView) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.titleTip = titleTip;
    this.commentInputView = commentInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied to the inflated
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false, then added with addView, so root is always the inflated view
    // itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_comment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id holding the failing ID; a successful run
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.view_comment_input_view;
      QualityCourseOrderCommentInputView commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogCommentOrderBinding((ConstraintLayout) rootView, cancelIcon, titleTip,
          commentInputView);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_title_tip is named in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
