package unnamed;
import androidx.annotation.NonNull;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyMessageListByCodeBean;
import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;

/**
 * Shows one row per "comment on me" notification using item_comment_me. Comment type 1 shows the
 * comment, type 2 the reply; the more, reply and like views go to the child-click listener.
 */
public class CommentMeAdapter extends BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> {

    public CommentMeAdapter() {
        super(R.layout.item_comment_me);
        addChildClickViewIds(R.id.iv_more_operation, R.id.tv_comment, R.id.tv_like);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyMessageListByCodeBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time, DateUtils2.formatDisplayTime(item.getCreateTime(), null));
        helper.setText(R.id.tv_name, item.getMessageTitle());
        ((ExpandableTextView) helper.getView(R.id.tv_content_parent)).setContent(item.getMessageContent());

        MyMessageListByCodeBean.DataBean.ListBean.CommentMeBean commentMe = item.getCommentMe();
        // Items without a commentMe object show empty comment content and no likes.

        String content = "";
        int liked = 0;
        int likesNum = 0;
        if (null != commentMe && item.getCommentType() == 1 && commentMe.getComment() != null) {
            content = commentMe.getComment().getCommentContent();
            liked = commentMe.getComment().getLiked();
            likesNum = commentMe.getComment().getLikesNum();
        } else if (null != commentMe && item.getCommentType() == 2 && commentMe.getReply() != null) {
            content = commentMe.getReply().getReplyContent();
            liked = commentMe.getReply().getLiked();
            likesNum = commentMe.getReply().getLikesNum();
            if (commentMe.getReply().getFromUser() != null) {
                helper.setText(R.id.tv_name, commentMe.getReply().getFromUser().getNickName());
            }
        }
        ((ExpandableTextView) helper.getView(R.id.tv_content)).setContent(content);

        // liked: 0 not liked, 1 liked. A zero count shows the "like" label instead of 0.
        TextView likeView = helper.getView(R.id.tv_like);
        likeView.setText(likesNum > 0 ? likesNum + "" : getContext().getResources().getString(R.string.person_support));
        likeView.setSelected(liked == 1);
    }
}
