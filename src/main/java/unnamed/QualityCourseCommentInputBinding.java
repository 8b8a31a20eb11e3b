/*
 * Binds a layout whose root is a LinearLayout to typed fields: an anonymous-reply checkbox, a
 * mention edit text, an icon, a RelativeLayout group, a rating bar and two text views. Both
 * inflate overloads end in bind, which looks up each child by id. It either builds the binding or
 * throws an exception that names the first view it could not find.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;
import com.willy.ratingbar.ScaleRatingBar;

public final class QualityCourseCommentInputBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox anonymousReplyBox;

  @NonNull
  public final TIMMentionEditText commentEditText;

  @NonNull
  public final ImageView faceIcon;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView sendMessageText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private QualityCourseCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox anonymousReplyBox, @NonNull TIMMentionEditText commentEditText,
      @NonNull ImageView faceIcon, @NonNull RelativeLayout moreGroups,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView descText,
      @NonNull TextView sendMessageText) {
    this.rootView = rootView;
    this.anonymousReplyBox = anonymousReplyBox;
    this.commentEditText = commentEditText;
    this.faceIcon = faceIcon;
    this.moreGroups = moreGroups;
    this.ratingBar = ratingBar;
    this.descText = descText;
    this.sendMessageText = sendMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent supplies the layout params, then added by hand;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quality_course_comment_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseCommentInputBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a failed lookup it names
    // exactly the view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, falling
    // through to the exception below.
    missingId: {
      // Lookups run in field order. If both et_comment and tv_desc are absent, the search stops at
      // et_comment and only that id is reported.
      id = R.id.cb_anonymous_reply;
      CheckBox anonymousReplyBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (anonymousReplyBox == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TIMMentionEditText commentEditText = (TIMMentionEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView faceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView sendMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind expects the layout's root element to be
      // one.
      return new QualityCourseCommentInputBinding((LinearLayout) rootView, anonymousReplyBox,
              commentEditText, faceIcon, moreGroups, ratingBar, descText, sendMessageText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
