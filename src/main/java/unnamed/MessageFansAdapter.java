/*
 * Binds each follower-message item into a row showing the follower's avatar, the message title, a
 * formatted creation time and a follow button label. Clicks on that button go through the
 * adapter's child-click handling.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyMessageListByCodeBean;
import com.pellato.test.R;

public class MessageFansAdapter extends BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> {

    public MessageFansAdapter() {
        super(R.layout.item_person_fans);
        addChildClickViewIds(R.id.tv_focus);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyMessageListByCodeBean.DataBean.ListBean bean) {
        //fromUser代表粉丝本人
        MyMessageListByCodeBean.DataBean.ListBean.FollowMeBean fans = bean.getFollowMe();
        // Items without follow data skip all binding.
        if (fans == null) return;
        if (fans.getFromUser() != null) {
            ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), fans.getFromUser().getImageUrl(), true, 0);
        } else {
            // Clearing the avatar keeps a recycled row from showing another user's image.
            helper.setImageDrawable(R.id.iv_avatar, null);
        }
        helper.setText(R.id.tv_title, bean.getMessageTitle());
        helper.setText(R.id.tv_time, DateUtils2.formatDisplayTime(bean.getCreateTime(), null));
        // A value of 1 labels the button as mutual follow, and any other value offers a
        // follow-back.
        if (1 == fans.getIsMutualFollow()) {
            helper.setText(R.id.tv_focus, "互相关注");
        } else {
            helper.setText(R.id.tv_focus, "回关");
        }
    }
}
