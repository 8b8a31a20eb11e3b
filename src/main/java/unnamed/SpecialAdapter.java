/*
 * Shows a list of result beans as rows, each with an image and a JustifyTextView title. On each
 * bind it reads a no-picture preference and asks NetworkUtils for the network state to pick
 * between loading the bean's image and showing the default mipmap. Row clicks go through
 * ItemViewHolder to the listener set by setOnRecyclerViewListener. setDatas appends to the list
 * held since construction and refreshes every row.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ZhuanTiBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ZhuanTiBean.DataBean.ResultBean> items;
    private Context context;

    private Map<String, Boolean> checkedStates = new HashMap<>();

    public SpecialAdapter(List<ZhuanTiBean.DataBean.ResultBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        holder1.position = position;
        ZhuanTiBean.DataBean.ResultBean bean = items.get(position);
        // The preference is read again on every bind, so a change shows up as rows rebind, without
        // recreating the adapter.
        SharedPreferences sharedPreferences = context.getSharedPreferences("NoPirture", context.MODE_PRIVATE);//获取无图模式开启状态
        boolean isNoPirture = sharedPreferences.getBoolean("isNoPirture", false);//是否是无图模式
        // When getNetWorkType returns true the image loads whatever the no-picture setting says.
        // Only when it returns false can the preference suppress loading. An empty image string
        // falls back to the default in both branches.
        if (NetworkUtils.getNetWorkType(context)) {
            if (!TextUtils.isEmpty(bean.getImage())) {
                ImageLoader.showImage(context, holder1.image, bean.getImage(), R.mipmap.special_default, R.mipmap.special_default, false, DensityUtil.dp2px(context, 5));
            } else {
                holder1.image.setImageResource(R.mipmap.special_default);
            }
        } else {
            if (isNoPirture) {
                holder1.image.setImageResource(R.mipmap.special_default);
            } else {
                if (!TextUtils.isEmpty(bean.getImage())) {
                    ImageLoader.showImage(context, holder1.image, bean.getImage(), R.mipmap.special_default, R.mipmap.special_default, false, DensityUtil.dp2px(context, 5));
                } else {
                    holder1.image.setImageResource(R.mipmap.special_default);
                }
            }
        }
        holder1.title.setText(bean.getTitle());

        // The tag and the holder's position field record the bind-time position. onClick ignores
        // both and uses getLayoutPosition instead.
        holder1.itemView.setTag(position);
        // The title colour is reset on every bind so that recycled rows don't carry over a colour
        // set elsewhere.
        holder1.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.special_item_layout, parent, false);
        return new ItemViewHolder(itemView);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        JustifyTextView title;
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.pir);
            title = (JustifyTextView) itemView.findViewById(R.id.news_title);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getLayoutPosition gives the row's current layout position, which may be -1
                // (NO_POSITION) while a layout change is pending.
                listener.onItemClick(getLayoutPosition());
            }
        }

    }

    public void setDatas(List<ZhuanTiBean.DataBean.ResultBean> itemsTem) {
        // Appends in place to the list passed to the constructor, so that list must be non-null
        // and mutable. The caller's list changes too.
        this.items.addAll(itemsTem);
        notifyDataSetChanged();

    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Stays null until set; clicks made before then are ignored.
     */
    private OnItemClickListener2 listener;

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

}
