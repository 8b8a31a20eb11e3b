/*
 * Binds a RecyclerView of tiles, each either a plain navigation entry or an ad entry. A row counts
 * as an ad when its material id is non-empty: it then shows the ad title, the ad image and an
 * optional tag. Otherwise it shows the name and the icon, with the tag hidden. When no image URL
 * is given, the image is cleared and a fixed mipmap is drawn as its background. Clicks reach the
 * listener as the layout position. setDatas refills the list object passed to the constructor, so
 * the caller's list changes too.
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

import com.pellato.test.Beans.FirstPagerConfigBean;
import com.pellato.test.R;

import java.util.List;

public class PlateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FirstPagerConfigBean.DataBean> dataList;
    private OnItemClickListener2 listener;
    private Context context;

    public PlateAdapter(List<FirstPagerConfigBean.DataBean> datas, Context context) {
        this.dataList = datas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.plate_recyclerview_item, parent, false);
        return new PlateViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlateViewHolder viewHolder = (PlateViewHolder) holder;
        viewHolder.position = position;
        FirstPagerConfigBean.DataBean bean = dataList.get(position);
        // An empty or null material id selects the plain branch, so an item with no material id
        // never shows a tag.
        if (TextUtils.isEmpty(bean.getMaterialId())) {
            viewHolder.nameView.setText(bean.getName());
            // Holders are recycled, so the tag must be hidden explicitly or a previous ad row's
            // tag would stay visible here.
            viewHolder.tagView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getIcon())) {
                ImageLoader.showImage(context, viewHolder.imageView, bean.getIcon(), R.mipmap.first_daohang_icon, R.mipmap.first_daohang_icon);
            } else {
                // Clearing the drawable stops a recycled holder's earlier image from covering the
                // fallback background.
                viewHolder.imageView.setImageDrawable(null);
                viewHolder.imageView.setBackgroundResource(R.mipmap.first_daohang_icon);
            }
        } else {
            viewHolder.nameView.setText(bean.getAdTitle());
            if (!TextUtils.isEmpty(bean.getAdShowUrl())) {
                ImageLoader.showImage(context, viewHolder.imageView, bean.getAdShowUrl(), R.mipmap.first_daohang_icon, R.mipmap.first_daohang_icon);
            } else {
                viewHolder.imageView.setImageDrawable(null);
                viewHolder.imageView.setBackgroundResource(R.mipmap.first_daohang_icon);
            }

            if (!TextUtils.isEmpty(bean.getTag())) {
                viewHolder.tagView.setText(bean.getTag());
                viewHolder.tagView.setVisibility(View.VISIBLE);
            } else {
                // Hidden again for ad rows without a tag, for the same recycling reason.
                viewHolder.tagView.setVisibility(View.GONE);
            }
        }
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
        this.listener = itemClickListener;
    }

    class PlateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        public ImageView imageView;
        public TextView nameView;
        public TextView tagView;

        public PlateViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.plate_img);
            nameView = (TextView) itemView.findViewById(R.id.plate_name);
            tagView = (TextView) itemView.findViewById(R.id.plate_tag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * The list is cleared before the add, so the adapter shows only the new items; clear and
     * addAll act on the same list the caller supplied.
     */
    public void setDatas(List<FirstPagerConfigBean.DataBean> beans) {
        dataList.clear();
        dataList.addAll(beans);
        notifyDataSetChanged();
    }
}
