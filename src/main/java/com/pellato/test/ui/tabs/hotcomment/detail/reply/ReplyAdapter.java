/*
 * Binds reply items of a discussion comment into item_reply rows through BaseQuickAdapter. convert
 * fills a whole row: the sender's avatar and nickname, the reply body built as markup with a user
 * link, an optional translation toggle, the like count, the time and a marker view. When
 * onBindViewHolder gets a payload of PAYLOAD_LIKE or PAYLOAD_TRANSLATION, it refreshes only the
 * like view or only the translation text instead of running convert. Link taps inside a reply are
 * passed to the ReplyItemClickListener given to setOnItemClickListener.
 */
package com.pellato.test.ui.tabs.hotcomment.detail.reply;
import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;

import java.util.List;

import unnamed.AvatarTransform;
import androidx.annotation.NonNull;
import unnamed.DateUtils2;

/**
 * 回复adapter
 */
public class ReplyAdapter extends BaseQuickAdapter<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean, BaseViewHolder> {
    /**
     * Fixed at construction; when true, rows whose selfStr is "0" show a translation toggle.
     */
    private boolean showTranslation = false;

    /**
     * Payload ints read by onBindViewHolder; passing one to notifyItemChanged(position, payload)
     * refreshes only the like view or only the translation text.
     */
    public static final int PAYLOAD_LIKE = 1;
    public static final int PAYLOAD_TRANSLATION = 2;

    public ReplyAdapter(boolean showTranslation) {
        super(R.layout.item_reply);
        this.showTranslation = showTranslation;
        // Registering these ids makes BaseQuickAdapter send their taps to its item-child click
        // listener. Avatar and name taps go there too, not to ReplyItemClickListener.
        addChildClickViewIds(R.id.iv_more_operation, R.id.iv_comment, R.id.tv_support, R.id.iv_avatar, R.id.tv_name);//增加子view的点击监听
    }

    /**
     * Builds markup that ExpandableTextView parses: " 回复 ", then an anchor with the target user's
     * userCenterId as data-value and nickname as text, then a full-width colon, then the content.
     * It returns an empty string when fromUser or toUser is null, so such a reply shows only the
     * trailing space that convert adds.
     */
    private String fixUserString(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean item) {
        StringBuilder otherTags = new StringBuilder();
        if (item.getFromUser() != null && item.getToUser() != null) {
            otherTags.append(" 回复 ");
            otherTags.append("<a data-key=\"user\" data-value=\"" + item.getToUser().getUserCenterId() + "\" target=\"_blank\" class=\"quotation-entity\">" + item.getToUser().getNickName() + "</a>");
            otherTags.append("：");
            otherTags.append(getReplyContent(item));
        }
        return otherTags.toString();
    }

    /**
     * Picks translateReplyContent when selfStr equals an empty string and replyContent otherwise.
     * TextUtils.equals treats a null selfStr as not equal, so null also yields replyContent.
     */
    private String getReplyContent(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean item) {
        if (TextUtils.equals(item.getSelfStr(), "")) {
            return item.getTranslateReplyContent();
        } else {
            return item.getReplyContent();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean item) {

        // Avatar and nickname are bound only when fromUser exists; the placeholder is the default
        // discussion avatar.
        if (item.getFromUser() != null) {
            Glide.with(getContext()).load(item.getFromUser().getImageUrl()).apply(RequestOptions.bitmapTransform(new AvatarTransform()).placeholder(R.mipmap.icon_discussion_default_avatar))
                    .into((ImageView) viewHolder.getView(R.id.iv_avatar));
            viewHolder.setText(R.id.tv_name, item.getFromUser().getNickName());
        }

        ExpandableTextView tvReply = viewHolder.getView(R.id.tv_reply_detail);
        TextView tvTranslation = viewHolder.getView(R.id.tv_translation);
        TextView tvTranslationContent = viewHolder.getView(R.id.tv_translation_content);

        // Only rows with selfStr "0" can show the translation toggle. Both branches hide the
        // translation text, so a recycled row does not keep an earlier item's expanded
        // translation.
        if (TextUtils.equals(item.getSelfStr(), "0")) {
            tvReply.setContent(fixUserString(item) + " ");
            tvTranslationContent.setVisibility(View.GONE);
            if (showTranslation) {
                tvTranslation.setVisibility(View.VISIBLE);
                tvTranslation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap toggles the translation text between visible and gone. When
                        // translationContent is empty, the tap changes nothing.
                        if (TextUtils.isEmpty(item.getTranslationContent())) {

                        } else {
                            if (tvTranslationContent.getVisibility() == View.GONE || tvTranslationContent.getVisibility() == View.INVISIBLE) {
                                tvTranslationContent.setVisibility(View.VISIBLE);
                                tvTranslationContent.setText(item.getTranslationContent());
                            } else {
                                tvTranslationContent.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            } else {
                tvTranslation.setVisibility(View.GONE);
            }
        } else {
            tvReply.setContent(fixUserString(item) + " ");
            tvTranslationContent.setVisibility(View.GONE);
            tvTranslation.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so it captures this row's item. The true passed as
        // preventLike reaches jumpLinkClick unchanged.
        tvReply.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
            @Override
            public void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String linkText, String selectionText) {
                if (null != itemClickListener) {
                    itemClickListener.jumpLinkClick(type, linkInfo, linkText, selectionText, item, true);
                }
            }

            @Override
            public void onNormalClickListener() {

            }
        });

        // likeNum stays -1 when getLikeNum is null or not an integer, and any value not above zero
        // shows the person_support string. For example, "12" shows 12, while "0" or "abc" shows
        // the string.
        int likeNum = -1;
        try {
            likeNum = Integer.parseInt(item.getLikeNum());
        } catch (Exception e) {
        }

        TextView tvSupport = viewHolder.getView(R.id.tv_support);
        tvSupport.setText(likeNum > 0 ? likeNum + "" : getContext().getResources().getString(R.string.person_support));

        // The selected state follows liked == 1; the time is formatted by DateUtils2 with a null
        // second argument.
        tvSupport.setSelected(item.getLiked() == 1);
        viewHolder.setText(R.id.tv_time, DateUtils2.formatDisplayTime(item.getCreateTime(), null));

        int isReplyAuthor = item.getIsReplyAuthor();//是否是楼主
        String userCenterId = item.getFromUser() != null ? item.getFromUser().getUserCenterId() : null;//对应userId
        // tv_is_my_reply is shown only when isReplyAuthor is 1 and the sender has no userCenterId
        // or there is no sender. Other rows hide it explicitly, so recycled rows reset.
        if (isReplyAuthor == 1 && TextUtils.isEmpty(userCenterId)) {
            viewHolder.getView(R.id.tv_is_my_reply).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.tv_is_my_reply).setVisibility(View.GONE);
        }

    }

    //条目（非item子view）点击监听
    public interface ReplyItemClickListener {
        void onItemClick();

        /**
         * Receives every link tap inside a reply, together with the reply item it belongs to.
         */
        void jumpLinkClick(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String linkText, String selectionText, DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean reply, boolean preventLike);
    }

    /**
     * Null until setOnItemClickListener is called; link taps are dropped while it is null.
     */
    private ReplyAdapter.ReplyItemClickListener itemClickListener;

    public void setOnItemClickListener(ReplyAdapter.ReplyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through convert. Otherwise only the first
        // payload is read, and it must be an Integer because it is cast to int.
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int payload = (int) payloads.get(0);
            // If the position is outside the current data or the item is null, the partial update
            // is skipped.
            if (getData() != null && position < getData().size() && getData().get(position) != null) {

                DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean item = getData().get(position);
                if (payload == PAYLOAD_LIKE) {//点赞变化
                    holder.getView(R.id.tv_support).setSelected(item.getLiked() == 1);
                    int likeNum = -1;
                    try {
                        likeNum = Integer.parseInt(item.getLikeNum());
                    } catch (Exception e) {
                    }
                    TextView tvSupport = holder.getView(R.id.tv_support);
                    tvSupport.setText(likeNum > 0 ? likeNum + "" : getContext().getResources().getString(R.string.person_support));
                } else if (payload == PAYLOAD_TRANSLATION) {//翻译变化
                    TextView tvTranslationContent = holder.getView(R.id.tv_translation_content);
                    if (TextUtils.isEmpty(item.getTranslationContent())) {
                        tvTranslationContent.setVisibility(View.GONE);
                    } else {
                        tvTranslationContent.setVisibility(View.VISIBLE);
                        tvTranslationContent.setText(item.getTranslationContent());
                    }
                }
            }
        }
    }
}
