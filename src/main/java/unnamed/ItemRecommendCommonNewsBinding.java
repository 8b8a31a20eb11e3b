/*
 * Binds the item_recommend_common_news layout to twenty-one typed child views plus its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by resource
 * ID, stops at the first one that is absent and reports its name in a NullPointerException. Only
 * when every lookup succeeds does bind call the private constructor, which stores each view in a
 * public final field. Lookups run in alphabetical ID order (con_, iv_, rl_, rv_, tv_, view_),
 * while the constructor takes its arguments in a different order. Callers therefore get either a
 * complete binding or an exception, never one with missing fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;

public final class ItemRecommendCommonNewsBinding implements ViewBinding {
    /**
     * Bound from R.id.view_background; it is the last child that bind looks up.
     */
    @NonNull
    public final View background;

    @NonNull
    public final TextView bottomCommentCount;

    @NonNull
    public final TextView bottomTime;

    @NonNull
    public final TextView bottomUsername;

    /**
     * Bound from R.id.con_cover.
     */
    @NonNull
    public final ConstraintLayout coverLayout;

    @NonNull
    public final TextView checking;

    /**
     * Bound from R.id.con_discussion_operation and typed as LinearLayout, although the other con_
     * IDs bind ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout discussionOperation;

    /**
     * Bound from R.id.tv_content and typed as ExpandableTextView rather than TextView.
     */
    @NonNull
    public final ExpandableTextView content;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ConstraintLayout manyLayout;

    @NonNull
    public final RecyclerView picsRecycler;

    /**
     * Bound from R.id.con_vote; voteRecycler, voteCount and voteTitle are separate lookups.
     */
    @NonNull
    public final ConstraintLayout vote;

    @NonNull
    public final ImageView bigCover;

    @NonNull
    public final ImageView bigCoverVipTag;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView coverVipTag;

    @NonNull
    public final RecyclerView voteRecycler;

    @NonNull
    public final ImageView pausePlay;

    /**
     * Bound from R.id.rl_title.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView voteCount;

    @NonNull
    public final TextView voteTitle;

    /**
     * The layout root, cast from the inflated view in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The arguments follow field order, not bind's lookup order. Several parameters share a type
     * (TextView, ImageView, ConstraintLayout, RecyclerView), so swapping two of them still
     * compiles and silently binds the wrong view; match the names when changing the call.
     */
    private ItemRecommendCommonNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull TextView bottomCommentCount, @NonNull TextView bottomTime, @NonNull TextView bottomUsername, @NonNull ConstraintLayout coverLayout, @NonNull TextView checking, @NonNull LinearLayout discussionOperation, @NonNull ExpandableTextView content, @NonNull TextView endTime, @NonNull ConstraintLayout manyLayout, @NonNull RecyclerView picsRecycler, @NonNull ConstraintLayout vote, @NonNull ImageView bigCover, @NonNull ImageView bigCoverVipTag, @NonNull ImageView coverImage, @NonNull ImageView coverVipTag, @NonNull RecyclerView voteRecycler, @NonNull ImageView pausePlay, @NonNull RelativeLayout titleLayout, @NonNull TextView voteCount, @NonNull TextView voteTitle) {
        this.rootView = rootView;
        this.background = background;
        this.bottomCommentCount = bottomCommentCount;
        this.bottomTime = bottomTime;
        this.bottomUsername = bottomUsername;
        this.coverLayout = coverLayout;
        this.checking = checking;
        this.discussionOperation = discussionOperation;
        this.content = content;
        this.endTime = endTime;
        this.manyLayout = manyLayout;
        this.picsRecycler = picsRecycler;
        this.vote = vote;
        this.bigCover = bigCover;
        this.bigCoverVipTag = bigCoverVipTag;
        this.coverImage = coverImage;
        this.coverVipTag = coverVipTag;
        this.voteRecycler = voteRecycler;
        this.pausePlay = pausePlay;
        this.titleLayout = titleLayout;
        this.voteCount = voteCount;
        this.voteTitle = voteTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRecommendCommonNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendCommonNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater but attaching is left off; the explicit addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend_common_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendCommonNewsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup that returns null stores its ID and breaks out of this labeled block, which
        // skips the return and reaches the throw.
        missingId: {
            // The four container lookups come first: con_cover, con_discussion_operation,
            // con_many_layout, con_vote.
            ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, R.id.con_cover);
            if (coverLayout == null) {
                id = R.id.con_cover;
                break missingId;
            }
            LinearLayout discussionOperation = ViewBindings.findChildViewById(rootView, R.id.con_discussion_operation);
            if (discussionOperation == null) {
                id = R.id.con_discussion_operation;
                break missingId;
            }
            ConstraintLayout manyLayout = ViewBindings.findChildViewById(rootView, R.id.con_many_layout);
            if (manyLayout == null) {
                id = R.id.con_many_layout;
                break missingId;
            }
            ConstraintLayout vote = ViewBindings.findChildViewById(rootView, R.id.con_vote);
            if (vote == null) {
                id = R.id.con_vote;
                break missingId;
            }
            // The five image lookups run next in ID order: big cover and its tag, cover and its
            // tag, then the pause/play icon.
            ImageView bigCover = ViewBindings.findChildViewById(rootView, R.id.iv_big_cover);
            if (bigCover == null) {
                id = R.id.iv_big_cover;
                break missingId;
            }
            ImageView bigCoverVipTag = ViewBindings.findChildViewById(rootView, R.id.iv_big_cover_vip_tag);
            if (bigCoverVipTag == null) {
                id = R.id.iv_big_cover_vip_tag;
                break missingId;
            }
            ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
            if (coverImage == null) {
                id = R.id.iv_cover;
                break missingId;
            }
            ImageView coverVipTag = ViewBindings.findChildViewById(rootView, R.id.iv_cover_vip_tag);
            if (coverVipTag == null) {
                id = R.id.iv_cover_vip_tag;
                break missingId;
            }
            ImageView pausePlay = ViewBindings.findChildViewById(rootView, R.id.iv_pause_play);
            if (pausePlay == null) {
                id = R.id.iv_pause_play;
                break missingId;
            }
            // The title layout is looked up between the image views and the recyclers.
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.rl_title);
            if (titleLayout == null) {
                id = R.id.rl_title;
                break missingId;
            }
            // If rv_pics is absent, every con_, iv_ and rl_ lookup before it has already
            // succeeded, the error names rv_pics, and rv_vote and the later views are not
            // searched.
            RecyclerView picsRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_pics);
            if (picsRecycler == null) {
                id = R.id.rv_pics;
                break missingId;
            }
            RecyclerView voteRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_vote);
            if (voteRecycler == null) {
                id = R.id.rv_vote;
                break missingId;
            }
            // The text lookups follow, ending with the expandable content view and the end-time,
            // vote-count and vote-title text views.
            TextView bottomCommentCount = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_comment_count);
            if (bottomCommentCount == null) {
                id = R.id.tv_bottom_comment_count;
                break missingId;
            }
            TextView bottomTime = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_time);
            if (bottomTime == null) {
                id = R.id.tv_bottom_time;
                break missingId;
            }
            TextView bottomUsername = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_username);
            if (bottomUsername == null) {
                id = R.id.tv_bottom_username;
                break missingId;
            }
            TextView checking = ViewBindings.findChildViewById(rootView, R.id.tv_checking);
            if (checking == null) {
                id = R.id.tv_checking;
                break missingId;
            }
            ExpandableTextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (content == null) {
                id = R.id.tv_content;
                break missingId;
            }
            TextView endTime = ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
            if (endTime == null) {
                id = R.id.tv_end_time;
                break missingId;
            }
            TextView voteCount = ViewBindings.findChildViewById(rootView, R.id.tv_vote_count);
            if (voteCount == null) {
                id = R.id.tv_vote_count;
                break missingId;
            }
            TextView voteTitle = ViewBindings.findChildViewById(rootView, R.id.tv_vote_title);
            if (voteTitle == null) {
                id = R.id.tv_vote_title;
                break missingId;
            }
            // The plain background view is looked up last; only after it is found can the binding
            // be built.
            View background = ViewBindings.findChildViewById(rootView, R.id.view_background);
            if (background == null) {
                id = R.id.view_background;
                break missingId;
            }
            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ItemRecommendCommonNewsBinding((ConstraintLayout) rootView, background, bottomCommentCount, bottomTime, bottomUsername, coverLayout, checking, discussionOperation, content, endTime, manyLayout, picsRecycler, vote, bigCover, bigCoverVipTag, coverImage, coverVipTag, voteRecycler, pausePlay, titleLayout, voteCount, voteTitle);
        }
        // Reached only through a break; getResourceName turns the stored numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
