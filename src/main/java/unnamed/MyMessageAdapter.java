/*
 * Binds each message summary item into a list row: convert fills in the latest message's title,
 * its display time and an unread badge, then switchIconTitle picks a heading text and an icon from
 * the item's message code. The constructor supplies the row layout, and the base adapter calls
 * convert for each row it binds.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyMessageBean;
import com.pellato.test.R;

public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean.DataBean,BaseViewHolder> {

    public MyMessageAdapter(){
        super(R.layout.item_my_message);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyMessageBean.DataBean item) {

        helper.setText(R.id.tv_content,item.getLatestMessage().getMessageTitle())
                .setText(R.id.tv_time, DateUtils2.formatDisplayTime(item.getLatestMessage().getCreateTime(), null))
                .setText(R.id.tv_red_dot,item.getUnreadNum() > 99?"99+": item.getUnreadNum()+"");

        // The badge is hidden when the count is zero or below, so its text is set but not seen.
        helper.getView(R.id.tv_red_dot).setVisibility(item.getUnreadNum()>0? View.VISIBLE:View.GONE);

        switchIconTitle(item.getMessageCode(),helper);

    }

    private void switchIconTitle(String messageCode,BaseViewHolder helper) {

        // A String switch needs messageCode to be non-null, since a null code throws
        // NullPointerException; a code matching no case leaves the title and icon views as they
        // were.
        switch (messageCode){

            case "SYS":
                helper.setText(R.id.tv_title,"系统消息").setImageResource(R.id.iv_icon,R.mipmap.my_message_system_notify);
                break;

            case "HDTZ":
                helper.setText(R.id.tv_title,"活动通知").setImageResource(R.id.iv_icon,R.mipmap.my_message_activity);
                break;

            case "COMMENTME":
                helper.setText(R.id.tv_title,"评论我的").setImageResource(R.id.iv_icon,R.mipmap.my_message_comment);
                break;

            case "FOLLOWME":
                helper.setText(R.id.tv_title,"粉丝").setImageResource(R.id.iv_icon,R.mipmap.my_message_fans);
                break;

            case "LIKEME":
                helper.setText(R.id.tv_title,"点赞").setImageResource(R.id.iv_icon,R.mipmap.my_message_support);
                break;

            default:
                break;

        }

    }
}
