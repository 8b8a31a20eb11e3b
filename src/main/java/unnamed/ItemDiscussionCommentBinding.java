/*
 * Binds the views of the discussion comment item layout into typed, non-null fields. inflate
 * creates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Instances exist only through bind, since the constructor is private.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Implements ViewBinding, whose getRoot returns the item's top-level ConstraintLayout.
 */
public final class ItemDiscussionCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivMoreOperation;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llReplyDetail;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvIsMyComment;

  @NonNull
  public final TextView tvLookMoreReply;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ExpandableTextView tvReplyDetail;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final ExpandableTextView tvTranslationContent;

  /**
   * Only bind calls this, and only after every view was found, so no field is ever null.
   */
  private ItemDiscussionCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertification, @NonNull TextView ivComment,
      @NonNull ImageView ivMoreOperation, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llReplyDetail, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView rvPics, @NonNull RecyclerView rvReply, @NonNull TextView tvIsMyComment,
      @NonNull TextView tvLookMoreReply, @NonNull AppCompatTextView tvName,
      @NonNull ExpandableTextView tvReplyDetail, @NonNull TextView tvSupport,
      @NonNull TextView tvTime, @NonNull TextView tvTranslation,
      @NonNull ExpandableTextView tvTranslationContent) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivAvatar = ivAvatar;
    this.ivCertification = ivCertification;
    this.ivComment = ivComment;
    this.ivMoreOperation = ivMoreOperation;
    this.llReply = llReply;
    this.llReplyDetail = llReplyDetail;
    this.ratingBar = ratingBar;
    this.rvPics = rvPics;
    this.rvReply = rvReply;
    this.tvIsMyComment = tvIsMyComment;
    this.tvLookMoreReply = tvLookMoreReply;
    this.tvName = tvName;
    this.tvReplyDetail = tvReplyDetail;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
    this.tvTranslation = tvTranslation;
    this.tvTranslationContent = tvTranslationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // instead of the item root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_discussion_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussionCommentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a failed lookup it names the missing view.
    int id;
    // A break out of this block skips the return and falls through to the exception below, so only
    // a full set of views reaches the constructor.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // Each lookup yields null when no such child is found, and the first null ends the search.
      // The order of these checks therefore decides which id an error reports: if both tv_name and
      // tv_time are absent, only tv_name is named.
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

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_reply_detail;
      LinearLayout llReplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReplyDetail == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_is_my_comment;
      TextView tvIsMyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMyComment == null) {
        break missingId;
      }

      id = R.id.tv_look_more_reply;
      TextView tvLookMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreReply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      ExpandableTextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root is passed both as the binding root
      // and as contentRoot.
      return new ItemDiscussionCommentBinding((ConstraintLayout) rootView, contentRoot, ivAvatar,
          ivCertification, ivComment, ivMoreOperation, llReply, llReplyDetail, ratingBar, rvPics,
          rvReply, tvIsMyComment, tvLookMoreReply, tvName, tvReplyDetail, tvSupport, tvTime,
          tvTranslation, tvTranslationContent);
    }
    // getResourceName gives the full package:type/entry form, for example package:id/tv_name. An
    // id unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; it reports that the
    // inflated layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
