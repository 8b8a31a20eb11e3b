/*
 * Binds the views of item_quality_course_comment to typed fields for one comment row: avatar,
 * name, rating, time, comment text, support, reply list and a look-more link. inflate builds the
 * layout, adds it to a parent if asked, and passes the root to bind. bind looks up ten children by
 * ID in a fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing ID. The root must be a
 * ConstraintLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemQualityCourseCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  private ItemQualityCourseCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llReply,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvReply, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvLookMore, @NonNull TextView tvName,
      @NonNull TextView tvSupport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.ratingBar = ratingBar;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quality_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCourseCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_avatar, ll_reply, ratingBar, rv_reply, tv_comment,
    // tv_comment_content, tv_look_more, tv_name, tv_support, tv_time. When several views are
    // missing, only the first in this order is reported, because each check breaks out at once.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is written as ratingBar, so the layout must use exactly
      // that spelling.
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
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

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten children are confirmed non-null at this point, which matches the @NonNull fields.
      // The cast requires the root to be a ConstraintLayout.
      return new ItemQualityCourseCommentBinding((ConstraintLayout) rootView, ivAvatar, llReply,
          ratingBar, rvReply, tvComment, tvCommentContent, tvLookMore, tvName, tvSupport, tvTime);
    }
    // getResourceName turns the integer ID saved in id into a readable name for the error message.
    // It runs only when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
