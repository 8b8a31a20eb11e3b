/*
 * RecyclerView adapter that shows each personal message as a row with its type, send time, title
 * and a new-message marker. idSet holds IDs marked read locally, and they hide the marker whatever
 * the server's isRead says. setRead adds an ID and rebinds one row; setData swaps the list and
 * rebinds all rows. A non-null set passed to the constructor is the caller's own object, so
 * setRead changes it for the caller too.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalMessageBean;
import com.pellato.test.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<PersonalMessageBean.DataBean.PersonalMessage> personalMessageList;
    private Set<String> idSet;

    public MessageAdapter(List<PersonalMessageBean.DataBean.PersonalMessage> personalMessageList,
                          Context context, Set<String> idSet){
        this.personalMessageList = personalMessageList;
        mContext = context;
        this.idSet = idSet;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return personalMessageList != null ? personalMessageList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and null entries bind nothing, so the reused view keeps its
        // earlier text.
        if(position < getItemCount()) {
            PersonalMessageBean.DataBean.PersonalMessage messageDetail = personalMessageList.get(position);
            if(messageDetail != null) {
                // The cast holds because onCreateViewHolder only creates MessageViewHolder
                // instances.
                final MessageViewHolder mHolder = (MessageViewHolder) holder;
                mHolder.titleView.setText(messageDetail.getTypeDisp());
                mHolder.dateView.setText(messageDetail.getSendTime());
                mHolder.contentView.setText(messageDetail.getMessageTitle());
                // A local read mark wins: an ID in idSet hides the marker even when isRead is "0".
                // Otherwise an empty or non-"1" isRead shows it, and only "1" hides it.
                if (!TextUtils.isEmpty(messageDetail.getMessageId()) && idSet != null && idSet.contains(messageDetail.getMessageId())) {
                    mHolder.newTipView.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(messageDetail.getIsRead()) || !"1".equals(messageDetail.getIsRead())) {
                    mHolder.newTipView.setVisibility(View.VISIBLE);
                } else {
                    mHolder.newTipView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.layout_personal_message_item, parent, false);
        MessageViewHolder vh = new MessageViewHolder(itemView);
        return vh;
    }

    public void setData(List<PersonalMessageBean.DataBean.PersonalMessage> data) {
        personalMessageList = data;
        notifyDataSetChanged();
    }

    public void setRead(int pos, String vMessageId) {
        // Creates the set on first use when none was passed in; from then on it is private to this
        // adapter.
        if(idSet == null) {
            idSet = new HashSet<>();
        }

        //判断数据源是否合理
        if(pos >=0 && personalMessageList != null && personalMessageList.size() > pos && !TextUtils.isEmpty(vMessageId) && !idSet.contains(vMessageId)) {
            // A repeat call with an ID already in the set changes nothing and does not rebind. The
            // ID is not checked against the message at pos.
            idSet.add(vMessageId);
            notifyItemChanged(pos);
        }
    }

    /**
     * Looks up the row's child views once per inflated row so binding does not search the view
     * tree.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public TextView dateView;
        public TextView contentView;
        public ImageView detailImage;
        public View bottomDivider;
        public TextView newTipView;
        public int position;

        public MessageViewHolder(View itemView) {
            super(itemView);
            detailImage = itemView.findViewById(R.id.img_message_detail);
            titleView = itemView.findViewById(R.id.message_title);
            newTipView = itemView.findViewById(R.id.new_message_tip);
            dateView = itemView.findViewById(R.id.message_date);
            contentView = itemView.findViewById(R.id.message_content);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
        }
    }
}
