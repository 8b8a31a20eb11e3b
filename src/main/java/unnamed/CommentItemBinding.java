/*
 * Holds typed references to the views of the item_discussion_my_comment layout, so callers reach
 * them as fields instead of looking them up. inflate creates the view tree and passes it to bind.
 * bind finds each required child by id and builds the binding, or throws if one is absent. getRoot
 * returns the root ConstraintLayout, which is also exposed as container.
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
import com.pellato.test.view.expandableTextView.ExpandableTextView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivMoreOperation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ExpandableTextView tvNews;

  @NonNull
  public final ExpandableTextView tvReplyDetail;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  private CommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertification, @NonNull TextView ivComment,
      @NonNull ImageView ivMoreOperation, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvNews, @NonNull ExpandableTextView tvReplyDetail,
      @NonNull TextView tvSupport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCertification = ivCertification;
    this.ivComment = ivComment;
    this.ivMoreOperation = ivMoreOperation;
    this.tvName = tvName;
    this.tvNews = tvNews;
    this.tvReplyDetail = tvReplyDetail;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand, so the returned binding wraps the
    // item root and not the parent. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_discussion_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labelled block leaves id naming the view
    // that was not found; the first missing view in this order is the one reported.
    missingId: {
      // The root itself serves as container, so it must be a ConstraintLayout or this cast throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      TextView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_more_operation;
      ImageView ivMoreOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news;
      ExpandableTextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_reply_detail;
      ExpandableTextView tvReplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDetail == null) {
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

      return new CommentItemBinding((ConstraintLayout) rootView, container, ivAvatar,
          ivCertification, ivComment, ivMoreOperation, tvName, tvNews, tvReplyDetail, tvSupport,
          tvTime);
    }
    // The message names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
