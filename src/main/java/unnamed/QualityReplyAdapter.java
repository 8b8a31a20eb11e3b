/*
 * Binds each reply item into a row showing the avatar, sender name, like count, formatted time and
 * the reply text with emoji, and marks the support view selected when the item is liked. The
 * constructor registers the comment, support and more views so the base adapter's child-click
 * listener receives their taps.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseReplyItemBean;
import com.pellato.test.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

/**
 * 回复列表适配器
 */
public class QualityReplyAdapter extends BaseQuickAdapter<QualityCourseReplyItemBean.DataBean.ListBean, BaseViewHolder> {

    public QualityReplyAdapter() {
        super(R.layout.item_quality_course_reply);
        addChildClickViewIds(R.id.tv_comment, R.id.tv_support, R.id.iv_reply_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QualityCourseReplyItemBean.DataBean.ListBean itemBean) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        ImageLoader.showImage(getContext(), imageView, itemBean.getFromUser().getImageUrl(), true, 0);

        holder
                .setText(R.id.tv_name, itemBean.getFromUser().getNickName())
                .setText(R.id.tv_support, itemBean.getLikeNum() + "")
                .setText(R.id.tv_time, DateUtils2.formatDisplayTime(itemBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        FaceManager.handlerEmojiText(holder.getView(R.id.tv_comment_content), "回复 @" + itemBean.getToUser().getNickName() + "：" + itemBean.getReplyContent(), false);

        holder.getView(R.id.tv_support).setSelected(itemBean.getLiked() == 1);
    }
}
