/*
 * Adapter that fills item_person_like_me rows for "liked me" messages. convert first resets the
 * avatar, name, time and content views, then fills them from the item's likeMe data: the sender's
 * avatar and nickname, the formatted creation time, and the liked content with emoji handling.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyMessageListByCodeBean;
import com.pellato.test.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

public class LikeMeAdapter extends BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> {

    public LikeMeAdapter() {
        super(R.layout.item_person_like_me);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyMessageListByCodeBean.DataBean.ListBean item) {
        // 获取 likeMe 对象
        MyMessageListByCodeBean.DataBean.ListBean.LikeMeBean likeMe = item.getLikeMe();
        // Resetting before the null check means a recycled row never shows the previous item's
        // data, even when likeMe is missing.
        helper.setImageResource(R.id.iv_avatar, R.mipmap.icon_avatar_default);
        helper.setText(R.id.tv_name, "");
        helper.setText(R.id.tv_time, "");
        helper.setText(R.id.tv_content_parent, "");
        // Items without a likeMe object keep only the cleared fields.
        if (null == likeMe) return;

        // 设置头像
        if (likeMe.getFromUser() != null) {
            // The default avatar serves as both the placeholder and the error image.
            ImageLoader.showImage(getContext(), helper.getView(R.id.iv_avatar), likeMe.getFromUser().getImageUrl(), R.mipmap.icon_avatar_default, R.mipmap.icon_avatar_default, true, 0);
            // 设置昵称
            helper.setText(R.id.tv_name, likeMe.getFromUser().getNickName());
        }

        // 设置时间
        helper.setText(R.id.tv_time, DateUtils2.formatDisplayTime(item.getCreateTime(), null));

        // 设置内容
        if (likeMe.getTargetUser() != null) {
            if (likeMe.getParentTargetUser() != null) {
                // With a parent target the text reads "A 回复 @B：content"; without one it reads
                // "@A：content". A null targetUser leaves the content empty.
                FaceManager.handlerEmojiText(helper.getView(R.id.tv_content_parent), likeMe.getTargetUser().getNickName() + " 回复 " + "@" + likeMe.getParentTargetUser().getNickName() + "：" + likeMe.getTargetContent() + "", false);
            } else {
                FaceManager.handlerEmojiText(helper.getView(R.id.tv_content_parent), "@" + likeMe.getTargetUser().getNickName() + "：" + likeMe.getTargetContent() + "", false);
            }
        }
    }
}
