/*
 * Shows at most the first three replies under a comment, each as one expandable line that reads
 * "sender 回复 receiver：content". The sender and receiver names are built as anchor markup for
 * ExpandableTextView. Link taps go to the shared CommentActionListener, and a tap on plain text
 * opens ReplyDetailActivity. A PAYLOAD_TRANSLATION payload refreshes only the translation view and
 * leaves the rest of the item untouched.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DiscussionCommentListBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.hotcomment.detail.reply.ReplyDetailActivity;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.pellato.test.view.expandableTextView.LinkType;
import com.pellato.test.view.expandableTextView.LinkedTextContent;

import java.util.List;

import unnamed.Logger3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopReplyAdapter extends BaseQuickAdapter<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean, BaseViewHolder> {

    private int itemStyle = 0;

    private boolean showTranslation;
    private String replyType;
    private String idType;
    private DiscussionCommentAdapter.CommentActionListener linkClickHandler;

    public TopReplyAdapter(int itemStyle, @Nullable List<DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean> topRepliesBeans
            , DiscussionCommentAdapter.CommentActionListener commentActionListener,
                           boolean showTranslationView,
                           String replyType,
                           String idType) {
        // The layout has to come from a static helper because it is chosen before super() returns.
        super(getLayoutId(itemStyle), topRepliesBeans);
        this.idType=idType;
        this.replyType = replyType;
        this.linkClickHandler = commentActionListener;
        this.showTranslation = showTranslationView;

    }

    /**
     * Style 0 is the default reply layout, 1 is white and 2 is black. Any other value yields 0,
     * which is not a valid layout id.
     */
    private static int getLayoutId(int itemStyle) {
        return itemStyle == 0 ? R.layout.item_discussion_comment_reply : itemStyle == 1 ? R.layout.item_discussion_comment_reply_white : itemStyle == 2 ? R.layout.item_discussion_comment_reply_black : 0;
    }

    /**
     * Wraps each name in an anchor whose data-value is the user-center id, so the text view can
     * turn it into a user link. If either user is null, the result is an empty string.
     */
    private String fixUserString(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean) {
        StringBuilder sb=new StringBuilder();
        if (bean.getFromUser() != null && bean.getToUser() != null) {
            sb.append("<a data-key=\"user\" data-value=\""+ bean.getFromUser().getUserCenterId() +"\" target=\"_blank\" class=\"quotation-entity\">"+bean.getFromUser().getNickName()+"</a>");
            sb.append(" 回复 ");
            sb.append("<a data-key=\"user\" data-value=\""+ bean.getToUser().getUserCenterId() +"\" target=\"_blank\" class=\"quotation-entity\">"+bean.getToUser().getNickName()+"</a>：");
            sb.append(getReplyContent(bean));
        }
        return sb.toString();
    }

    /**
     * A selfStr of exactly "0" selects the translated reply text. Any other value, including null,
     * selects the original reply.
     */
    private String getReplyContent(DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean) {
        String content="";
        if (TextUtils.equals(bean.getSelfStr(), "0")) {
            content= bean.getTranslateReplyContent();
        } else {
            content= bean.getReplyContent();
        }
        return content;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean bean) {
        ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.tv_content);
        expandableTextView.setContent(fixUserString(bean));
        expandableTextView.setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
            @Override
            public void onLinkClickListener(LinkType type, LinkedTextContent.LinkSpan.LinkInfo linkInfo, String content, String url) {
                Logger3.dTag("amsodasdalsdnasd",type.name());
                //点击超链接
                if (linkClickHandler != null) {
                    linkClickHandler.jumpLinkClick(type, linkInfo, content, url, null, true);
                }
            }

            // A tap on non-link text opens the reply detail screen. The comment id, translation
            // flag, reply type and id type are passed under the keys that screen reads.
            @Override
            public void onNormalClickListener() {
                Intent intent=new Intent(getContext(), ReplyDetailActivity.class);
                intent.putExtra("comment_id_intent_key",bean.getCommentId());
                intent.putExtra("show_translation_intent_key", showTranslation);
                intent.putExtra("reply_type_intent_key", replyType);
                intent.putExtra("id_intent_type", idType);
                getContext().startActivity(intent);
            }
        });
    }

    public static final int PAYLOAD_TRANSLATION = 0x02;

    /**
     * Only the first payload is read and cast to int. PAYLOAD_TRANSLATION hides the translation
     * view when the translation is empty and shows it otherwise. Other payload values change
     * nothing. With no payloads, the base class does a full bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiscussionCommentListBean.DataDTO.ItemsDTO.TopRepliesBean item, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            int type = (int) payloads.get(0);
            if (type == PAYLOAD_TRANSLATION) {
                ExpandableTextView tvTranslationContent = helper.getView(R.id.tv_translation_content);
                if (TextUtils.isEmpty(item.getTranslationContent())) {
                    tvTranslationContent.setVisibility(View.GONE);
                } else {
                    tvTranslationContent.setVisibility(View.VISIBLE);
                    tvTranslationContent.setContent(item.getTranslationContent());
                }
            }
        } else {
            super.convert(helper, item, payloads);
        }
    }

    /**
     * Caps the list at three rows. For example, five replies still show three.
     */
    @Override
    public int getItemCount() {
        int count = getData().size();
        return Math.min(count, 3);
    }

}
