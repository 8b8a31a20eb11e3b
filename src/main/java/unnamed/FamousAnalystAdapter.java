/*
 * Shows a list of analyst beans as rows with an image and a name, and reports row taps to a
 * registered listener by adapter position. setDatas replaces the list's contents in place and
 * refreshes every row, so the list passed to the constructor must be mutable, and it stays shared
 * with the caller.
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

import com.pellato.test.Beans.SubBean;
import com.pellato.test.R;

import java.util.List;

public class FamousAnalystAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SubBean.DataBean.FamousBean> famousList;
    private Context context;
    //组件点击事件回调
    private OnItemClickListener2 listener;

    public FamousAnalystAdapter(List<SubBean.DataBean.FamousBean> famousList, Context context) {
        this.famousList = famousList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return famousList == null ? 0 : famousList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamousViewHolder viewHolder = (FamousViewHolder) holder;
        // Stores the bound position on the holder; clicks report getAdapterPosition instead.
        viewHolder.position = position;
        SubBean.DataBean.FamousBean famousBean = famousList.get(position);
        //数据绑定
        if (!TextUtils.isEmpty(famousBean.getImage())) {
            // Uses the same placeholder while loading and on error, and passes false plus 5dp
            // converted to pixels by DensityUtil.
            ImageLoader.showImage(context,
                    viewHolder.imageView,
                    famousBean.getImage(),
                    R.mipmap.sub_default_icon1,
                    R.mipmap.sub_default_icon1,
                    false, DensityUtil.dp2px(context, 5));
        } else {
            // A load still running for the row's previous item would replace the default later.
            com.bumptech.glide.Glide.with(context).clear(viewHolder.imageView);
            viewHolder.imageView.setImageResource(R.mipmap.sub_default_icon1);
        }

        // Falls back to the name when the title is null or empty.
        viewHolder.nameView.setText(TextUtils.isEmpty(famousBean.getTitle()) ? famousBean.getName() : famousBean.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent without attaching it, so the layout's own size parameters
        // are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_analyst, viewGroup, false);
        return new FamousViewHolder(view);
    }


    class FamousViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView nameView;
        public int position;

        public FamousViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.waihui_girdView_image);
            nameView = itemView.findViewById(R.id.waihui_girdView_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while a row is being removed, and
                // the listener receives that value unchanged.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * 更新数据
     */
    public void setDatas(List<SubBean.DataBean.FamousBean> datas) {
        // Clears before adding, so datas must not be famousList itself, or both end up empty.
        famousList.clear();
        famousList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 列表item点击事件
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * 列表item点击
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
