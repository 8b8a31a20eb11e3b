/*
 * Holds typed references to the views of the item_hot_discussion_white layout, so callers reach
 * each child through a field instead of looking it up. inflate builds the view tree and passes its
 * root to bind. bind looks up every required child by id in a fixed order and stops at the first
 * one absent. The private constructor is called only from bind, with values already checked, so
 * each field of a built binding is non-null and set once. getRoot hands back the root, which bind
 * casts to ConstraintLayout.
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

public final class HotDiscussionItemBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCover;

  @NonNull
  public final LinearLayout conDiscussionOperation;

  @NonNull
  public final ConstraintLayout conManyLayout;

  @NonNull
  public final ConstraintLayout conVote;

  @NonNull
  public final ImageView ivBigCover;

  @NonNull
  public final ImageView ivBigCoverVipTag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverVipTag;

  @NonNull
  public final ImageView ivPausePlay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvBottomCommentCount;

  @NonNull
  public final TextView tvBottomTime;

  @NonNull
  public final TextView tvBottomUsername;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so bind is the only way in; each argument has already passed bind's null check.
   */
  private HotDiscussionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCover, @NonNull LinearLayout conDiscussionOperation,
      @NonNull ConstraintLayout conManyLayout, @NonNull ConstraintLayout conVote,
      @NonNull ImageView ivBigCover, @NonNull ImageView ivBigCoverVipTag,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverVipTag,
      @NonNull ImageView ivPausePlay, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvPics,
      @NonNull RecyclerView rvVote, @NonNull TextView tvBottomCommentCount,
      @NonNull TextView tvBottomTime, @NonNull TextView tvBottomUsername,
      @NonNull TextView tvChecking, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvEndTime, @NonNull TextView tvVoteCount, @NonNull TextView tvVoteTitle,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.conCover = conCover;
    this.conDiscussionOperation = conDiscussionOperation;
    this.conManyLayout = conManyLayout;
    this.conVote = conVote;
    this.ivBigCover = ivBigCover;
    this.ivBigCoverVipTag = ivBigCoverVipTag;
    this.ivCover = ivCover;
    this.ivCoverVipTag = ivCoverVipTag;
    this.ivPausePlay = ivPausePlay;
    this.llTitle = llTitle;
    this.rvPics = rvPics;
    this.rvVote = rvVote;
    this.tvBottomCommentCount = tvBottomCommentCount;
    this.tvBottomTime = tvBottomTime;
    this.tvBottomUsername = tvBottomUsername;
    this.tvChecking = tvChecking;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteTitle = tvVoteTitle;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the same root view that inflate or bind was given, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the caller must
   * add it to a view tree itself.
   */
  @NonNull
  public static HotDiscussionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, since the root is then added to it directly.
   */
  @NonNull
  public static HotDiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching is wanted, because LayoutInflater returns the
    // parent rather than the inflated root when it attaches. The root is added by hand instead, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_hot_discussion_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view inflated from item_hot_discussion_white or one with the same child ids; the cast
   * at the end throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static HotDiscussionItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labelled block to the error path below; reaching the
    // return means every lookup succeeded.
    missingId: {
      // The id is assigned before each lookup, because the error path reads it to build its
      // message.
      id = R.id.con_cover;
      ConstraintLayout conCover = ViewBindings.findChildViewById(rootView, id);
      if (conCover == null) {
        break missingId;
      }

      id = R.id.con_discussion_operation;
      LinearLayout conDiscussionOperation = ViewBindings.findChildViewById(rootView, id);
      if (conDiscussionOperation == null) {
        break missingId;
      }

      id = R.id.con_many_layout;
      ConstraintLayout conManyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conManyLayout == null) {
        break missingId;
      }

      id = R.id.con_vote;
      ConstraintLayout conVote = ViewBindings.findChildViewById(rootView, id);
      if (conVote == null) {
        break missingId;
      }

      id = R.id.iv_big_cover;
      ImageView ivBigCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBigCover == null) {
        break missingId;
      }

      id = R.id.iv_big_cover_vip_tag;
      ImageView ivBigCoverVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBigCoverVipTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_vip_tag;
      ImageView ivCoverVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVipTag == null) {
        break missingId;
      }

      id = R.id.iv_pause_play;
      ImageView ivPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPausePlay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = ViewBindings.findChildViewById(rootView, id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_count;
      TextView tvBottomCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      TextView tvBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_username;
      TextView tvBottomUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomUsername == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Only reached once all twenty-one lookups returned non-null, so the binding never holds a
      // null field.
      return new HotDiscussionItemBinding((ConstraintLayout) rootView,
          conCover, conDiscussionOperation, conManyLayout, conVote, ivBigCover, ivBigCoverVipTag,
          ivCover, ivCoverVipTag, ivPausePlay, llTitle, rvPics, rvVote, tvBottomCommentCount,
          tvBottomTime, tvBottomUsername, tvChecking, tvContent, tvEndTime, tvVoteCount,
          tvVoteTitle, viewBackground);
    }
    // Converts the saved id to its resource name, e.g. one of the form package:id/tv_checking,
    // which makes the message readable. getResourceName throws Resources.NotFoundException if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, so callers never get a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
