/*
 * Shows a list of channel configs in a RecyclerView, with one inflated item per channel that holds
 * an image and a name. onCreateViewHolder inflates the item layout and wraps it in an
 * ItemViewHolder, and onBindViewHolder fills that holder from the list entry at its position.
 * setDatas swaps the list contents in place and redraws. Each item view passes its click to the
 * optional OnItemClickListener2 as an adapter position.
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

import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.R;

import java.util.List;

public class ChannelGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: setDatas clears and refills this same list instance, so the
     * caller's list changes along with the adapter.
     */
    private List<InforchannelConfigBean.DataBean.ChannelConfigBean> channels;
    private Context context;
    private OnItemClickListener2 listener;

    public ChannelGridAdapter(List<InforchannelConfigBean.DataBean.ChannelConfigBean> channels, Context context) {
        this.channels = channels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items rather than throwing.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.position = position;
        InforchannelConfigBean.DataBean.ChannelConfigBean channelConfigBean = channels.get(position);
        // A null or empty image URL skips loading and shows the default icon.
        if (!TextUtils.isEmpty(channelConfigBean.getChannelImg())) {
            ImageLoader.showImage(context, itemViewHolder.icon, channelConfigBean.getChannelImg(), R.mipmap.information_waihui_default_icon, R.mipmap.information_waihui_default_icon);
        } else {
            itemViewHolder.icon.setImageResource(R.mipmap.information_waihui_default_icon);
        }
        itemViewHolder.name.setText(channelConfigBean.getChannelName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.information_waihui_girdview_item_layout, parent, false);
        return new ItemViewHolder(view);
    }


    public void setDatas(List<InforchannelConfigBean.DataBean.ChannelConfigBean> channelConfigBeans) {
        // Replaces the contents in place rather than reassigning the field, and
        // notifyDataSetChanged then rebinds every visible item.
        channels.clear();
        channels.addAll(channelConfigBeans);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView name;
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.waihui_girdView_image);
            name = (TextView) itemView.findViewById(R.id.waihui_girdView_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition is read at click time, so it reflects moves since binding;
                // RecyclerView returns NO_POSITION (-1) while the item is pending removal.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
