/*
 * Binds a layout with a ConstraintLayout root and eight required children, two images and six text
 * views, exposing them as final fields. Every inflate path ends in bind, which looks up each child
 * by id in declaration order and throws on the first one missing, so no binding is built from a
 * partial layout.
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

public final class ItemQualityCourseReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReplyMore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemQualityCourseReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivReplyMore, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvName, @NonNull TextView tvSupport,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivReplyMore = ivReplyMore;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvName = tvName;
    this.tvSupport = tvSupport;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCourseReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCourseReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so parent only supplies layout parameters;
    // the caller's attachToParent flag is applied on the next step instead.
    View root = inflater.inflate(R.layout.item_quality_course_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCourseReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out to the shared error path below, and reaching the return means
    // all eight views were found.
    missingId: {
      // The order of lookups decides which id is reported when several are missing; if both
      // tv_name and tv_time were absent, tv_name would be reported because it is checked first.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reply_more;
      ImageView ivReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMore == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is some other type fails with
      // ClassCastException even when all children exist.
      return new ItemQualityCourseReplyBinding((ConstraintLayout) rootView, ivAvatar, ivReplyMore,
          tvComment, tvCommentContent, tvName, tvSupport, tvTag, tvTime);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
