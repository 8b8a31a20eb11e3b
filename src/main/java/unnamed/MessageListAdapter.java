/*
 * Binds message list entries to rows: time, title, body, an icon chosen by message code, and a
 * "more" area shown only for entries with a redirect.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyMessageListByCodeBean;
import com.pellato.test.R;

public class MessageListAdapter extends BaseQuickAdapter<MyMessageListByCodeBean.DataBean.ListBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_person_multi_type_message);

        // Registering the id sends taps on the "more" area to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.more_layout);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyMessageListByCodeBean.DataBean.ListBean item) {
        // An entry with code "SYS" gets the system icon, and every other code, including null,
        // gets the activity icon.
        holder.setText(R.id.tv_time, DateUtils2.formatDisplayTime(item.getCreateTime(), null))
                .setText(R.id.tv_title, item.getMessageTitle())
                .setText(R.id.tv_content, item.getMessageContent())
                .setImageResource(R.id.iv_icon, "SYS".equals(item.getMessageCode()) ? R.mipmap.my_message_system_notify : R.mipmap.my_message_activity);

        // TextUtils.isEmpty treats null and "" alike, so both hide the area and its divider. The
        // divider follows the same rule so that it and the area show together.
        holder.getView(R.id.more_layout).setVisibility(TextUtils.isEmpty(item.getRedirectUrl()) ? View.GONE : View.VISIBLE);
        holder.getView(R.id.bottom_divider).setVisibility(TextUtils.isEmpty(item.getRedirectUrl()) ? View.GONE : View.VISIBLE);

    }
}
