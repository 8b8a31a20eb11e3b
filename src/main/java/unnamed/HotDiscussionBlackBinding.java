/*
 * Holds typed references to twenty-one child views of a discussion list item rooted in a
 * ConstraintLayout: cover images, a picture list, a vote section with its own list, title, content
 * and bottom texts, a play button and a background view. inflate never lets the inflater attach,
 * adds the root to the parent only when asked, and passes it to bind. bind resolves every child by
 * id in a fixed order. If any lookup fails, bind reports the first missing id by resource name, so
 * a built instance has every field non-null.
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

public final class HotDiscussionBlackBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; unlike the other fields it is not looked up by id but
   * cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers need a cast for any subclass-specific methods.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final LinearLayout discussionOperationLayout;

  @NonNull
  public final ImageView bigCoverImage;

  @NonNull
  public final ImageView bigCoverVipTag;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverVipTag;

  @NonNull
  public final TextView bottomCommentCount;

  @NonNull
  public final TextView bottomTime;

  @NonNull
  public final TextView bottomUsername;

  @NonNull
  public final TextView checkingText;

  /**
   * Typed as AppCompatTextView, not TextView, so the view with id tv_content must be of that class
   * or a subclass. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView pausePlayButton;

  /**
   * Bound as a RecyclerView only; no adapter or layout manager is set here, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView picsRecycler;

  @NonNull
  public final ConstraintLayout manyLayout;

  @NonNull
  public final ConstraintLayout voteLayout;

  /**
   * A second list, separate from picsRecycler, likewise left without an adapter by this class.
   */
  @NonNull
  public final RecyclerView voteRecycler;

  @NonNull
  public final TextView voteCountText;

  @NonNull
  public final TextView voteTitleText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, which supplies every argument after a non-null
   * lookup. The parameter order differs from the field declaration order, so the call in bind must
   * keep arguments in this exact order.
   */
  private HotDiscussionBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverLayout, @NonNull LinearLayout discussionOperationLayout,
      @NonNull ConstraintLayout manyLayout, @NonNull ConstraintLayout voteLayout,
      @NonNull ImageView bigCoverImage, @NonNull ImageView bigCoverVipTag,
      @NonNull ImageView coverImage, @NonNull ImageView coverVipTag,
      @NonNull ImageView pausePlayButton, @NonNull LinearLayout titleLayout,
      @NonNull RecyclerView picsRecycler, @NonNull RecyclerView voteRecycler,
      @NonNull TextView bottomCommentCount, @NonNull TextView bottomTime,
      @NonNull TextView bottomUsername, @NonNull TextView checkingText,
      @NonNull AppCompatTextView contentText, @NonNull TextView endTimeText,
      @NonNull TextView voteCountText, @NonNull TextView voteTitleText,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.discussionOperationLayout = discussionOperationLayout;
    this.manyLayout = manyLayout;
    this.voteLayout = voteLayout;
    this.bigCoverImage = bigCoverImage;
    this.bigCoverVipTag = bigCoverVipTag;
    this.coverImage = coverImage;
    this.coverVipTag = coverVipTag;
    this.pausePlayButton = pausePlayButton;
    this.titleLayout = titleLayout;
    this.picsRecycler = picsRecycler;
    this.voteRecycler = voteRecycler;
    this.bottomCommentCount = bottomCommentCount;
    this.bottomTime = bottomTime;
    this.bottomUsername = bottomUsername;
    this.checkingText = checkingText;
    this.contentText = contentText;
    this.endTimeText = endTimeText;
    this.voteCountText = voteCountText;
    this.voteTitleText = voteTitleText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotDiscussionBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotDiscussionBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself; attaching, when requested, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.item_hot_discussion_black, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in turn; the first null lookup jumps out of the labeled block, skipping
   * the remaining lookups.
   */
  @NonNull
  public static HotDiscussionBlackBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both con_cover and rv_pics are absent, only con_cover appears in the message.
      id = R.id.con_cover;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.con_discussion_operation;
      LinearLayout discussionOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussionOperationLayout == null) {
        break missingId;
      }

      id = R.id.con_many_layout;
      ConstraintLayout manyLayout = ViewBindings.findChildViewById(rootView, id);
      if (manyLayout == null) {
        break missingId;
      }

      id = R.id.con_vote;
      ConstraintLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.iv_big_cover;
      ImageView bigCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_big_cover_vip_tag;
      ImageView bigCoverVipTag = ViewBindings.findChildViewById(rootView, id);
      if (bigCoverVipTag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_vip_tag;
      ImageView coverVipTag = ViewBindings.findChildViewById(rootView, id);
      if (coverVipTag == null) {
        break missingId;
      }

      id = R.id.iv_pause_play;
      ImageView pausePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView picsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picsRecycler == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView voteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voteRecycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_count;
      TextView bottomCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_username;
      TextView bottomUsername = ViewBindings.findChildViewById(rootView, id);
      if (bottomUsername == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView checkingText = ViewBindings.findChildViewById(rootView, id);
      if (checkingText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView voteCountText = ViewBindings.findChildViewById(rootView, id);
      if (voteCountText == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView voteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleText == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Last lookup; reaching the constructor call means all twenty-one children were found.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // Only the root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HotDiscussionBlackBinding((ConstraintLayout) rootView, coverLayout,
          discussionOperationLayout, manyLayout, voteLayout, bigCoverImage, bigCoverVipTag,
          coverImage, coverVipTag, pausePlayButton, titleLayout, picsRecycler, voteRecycler,
          bottomCommentCount, bottomTime, bottomUsername, checkingText, contentText, endTimeText,
          voteCountText, voteTitleText, backgroundView);
    }
    // Runs only after a break and turns the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
