/*
 * Binds channel configs to a horizontal RecyclerView: one image per channel, with the channel name
 * as the view's content description. Each holder sets its click listener once, when it is created,
 * and reports its current adapter position to whatever listener setOnRecyclerViewListener last
 * stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.InforchannelConfigBean;
import com.pellato.test.R;

import java.util.List;

/**
 * The horizontal row of city channels (InformationCityFragment): one picture per city; a tap
 * reports the position.
 */
public class ChannelCityAdapter extends RecyclerView.Adapter<ChannelCityAdapter.CityViewHolder> {
    /**
     * The list is held by reference, not copied, and a null list counts as empty.
     */
    private final List<InforchannelConfigBean.DataBean.ChannelConfigBean> channels;
    private final Context context;
    private OnItemClickListener2 listener;

    public ChannelCityAdapter(List<InforchannelConfigBean.DataBean.ChannelConfigBean> channels, Context context) {
        this.channels = channels;
        this.context = context;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(InformationCityHorizontalItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        InforchannelConfigBean.DataBean.ChannelConfigBean channel = channels.get(position);
        // With no image URL nothing is loaded, so a recycled holder keeps the picture of the
        // channel it showed before.
        if (!TextUtils.isEmpty(channel.getChannelImg())) {
            ImageLoader.showImage(context, holder.binding.image, channel.getChannelImg(), R.mipmap.information_waihui_default_icon, R.mipmap.information_waihui_default_icon);
        }
        holder.binding.image.setContentDescription(channel.getChannelName());
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        final InformationCityHorizontalItemBinding binding;

        CityViewHolder(InformationCityHorizontalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener and the position are read at click time, so a listener set after the
            // holders exist still works. A NO_POSITION click, from a removed item or a pending
            // layout, is ignored.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
