/*
 * Binds the views of the item_discussion_comment_white layout, whose root is a ConstraintLayout,
 * to typed final fields. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up each child by
 * ID in a fixed order and either builds the instance or throws naming the first ID that was not
 * found. The instance only holds references, so the views keep whatever parent the caller gave
 * them.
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
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemDiscussionCommentWhiteBinding implements ViewBinding {

    /**
     * Returned by getRoot; it refers to the same ConstraintLayout as the public rootView field,
     * because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout conPerson;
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
    public final TextView tvName;
    @NonNull
    public final ExpandableTextView tvReplyDetail;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTranslation;
    @NonNull
    public final TextView tvTranslationContent;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
     * first two are the same root view.
     */
    private ItemDiscussionCommentWhiteBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout rootView1, @NonNull ConstraintLayout conPerson,
                                              @NonNull ImageView ivAvatar, @NonNull ImageView ivCertification,
                                              @NonNull TextView ivComment, @NonNull ImageView ivMoreOperation,
                                              @NonNull LinearLayout llReply, @NonNull LinearLayout llReplyDetail,
                                              @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvPics,
                                              @NonNull RecyclerView rvReply, @NonNull TextView tvIsMyComment,
                                              @NonNull TextView tvLookMoreReply, @NonNull TextView tvName,
                                              @NonNull ExpandableTextView tvReplyDetail, @NonNull TextView tvSupport,
                                              @NonNull TextView tvTime, @NonNull TextView tvTranslation,
                                              @NonNull TextView tvTranslationContent) {
        this.root = rootView;
        this.rootView = rootView1;
        this.conPerson = conPerson;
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
        return root;
    }

    @NonNull
    public static ItemDiscussionCommentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscussionCommentWhiteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build layout params for that parent while
        // still returning the inflated root; with true it would return the parent, and bind would
        // search the wrong view. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_discussion_comment_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscussionCommentWhiteBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was not found.
        int id;
        // Each null lookup breaks out of this labelled block to the throw below; reaching the
        // return means every view was found.
        missingId:
        {
            // This cast throws ClassCastException before any lookup runs if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            id = R.id.con_person;
            // Lookups run in this fixed order and stop at the first failure, so only the first
            // missing ID is reported even when several are absent.
            ConstraintLayout conPerson = ViewBindings.findChildViewById(rootView, id);
            if (conPerson == null) {
                break missingId;
            }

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
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply_detail;
            // The result is assigned to the project's ExpandableTextView type, so a view of
            // another class under this ID ends in ClassCastException rather than the missing-ID
            // error.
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
            TextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationContent == null) {
                break missingId;
            }

            return new ItemDiscussionCommentWhiteBinding((ConstraintLayout) rootView, rootView1, conPerson,
                    ivAvatar, ivCertification, ivComment, ivMoreOperation, llReply, llReplyDetail, ratingBar,
                    rvPics, rvReply, tvIsMyComment, tvLookMoreReply, tvName, tvReplyDetail, tvSupport, tvTime,
                    tvTranslation, tvTranslationContent);
        }
        // getResourceName turns the numeric ID into its full resource name in package:type/entry
        // form, so the message names the missing view; it throws Resources.NotFoundException if
        // the ID itself is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
