/*
 * RecyclerView adapter for search news results. Each row shows an image, a title, a click icon set
 * from the hot type, an MMdd publish time, and a video icon when docForm is 4. Read state is kept
 * per news id in an in-memory map; setReader marks an id read and refreshes its row, and bound
 * rows color their title by that state. Taps are reported by adapter position to an optional
 * OnItemClickListener2, and setDatas appends results to the list passed to the constructor.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchNewsBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private Map<String, Boolean> readStatus = new HashMap<>();
    private List<SearchNewsBean.DataBean.ResultBean> newsList ;
    private OnItemClickListener2 listener;

    public SearchNewsAdapter(List<SearchNewsBean.DataBean.ResultBean> list, Context context) {
        this.newsList = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder viewHolder = ((NewsViewHolder) holder);
        // Stored on the holder so its click handler reports the position it was bound at, not one
        // looked up at click time.
        viewHolder.position = position;
        SearchNewsBean.DataBean.ResultBean newsSummary = newsList.get(position);
        // The picture preference matters only when NetworkUtils.getNetWorkType returns false; when
        // it returns true the image is loaded whenever a URL is present.
        SharedPreferences mySharedPreferences = context.getSharedPreferences("NoPirture", Activity.MODE_PRIVATE);
        if (NetworkUtils.getNetWorkType(context)) {
            if (!TextUtils.isEmpty(newsSummary.getImage())) {
                ImageLoader.showImage(context, ((NewsViewHolder) holder).newsPicture, newsSummary.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                ((NewsViewHolder) holder).newsPicture.setImageResource(R.mipmap.default_infomation);
            }
        } else {
            // The isNoPirture flag, default false, decides whether the default image replaces the
            // remote one.
            if (mySharedPreferences.getBoolean("isNoPirture", false)) {
                // 選擇無圖模式
                ((NewsViewHolder) holder).newsPicture.setImageResource(R.mipmap.default_infomation);
            } else {
                // 選擇有圖模式
                if (!TextUtils.isEmpty(newsSummary.getImage())) {
                    ImageLoader.showImage(context, ((NewsViewHolder) holder).newsPicture, newsSummary.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    ((NewsViewHolder) holder).newsPicture.setImageResource(R.mipmap.default_infomation);
                }
            }
        }
        // docForm 4 shows the video icon
        if (newsSummary.getDocForm() == 4) {
            ((NewsViewHolder) holder).videoIcon.setVisibility(View.VISIBLE);
        } else {
            ((NewsViewHolder) holder).videoIcon.setVisibility(View.GONE);
        }
        ((NewsViewHolder) holder).titleView.setText(newsSummary.getNewsTitle());
        int hotType = newsSummary.getHotType();
        StringUtils4.getNewsClickNum(hotType, ((NewsViewHolder) holder).clickIcon);

        ((NewsViewHolder) holder).timeView.setText(StringUtils4.parseTimeMMdd(newsSummary.getPublishTime()));

        ((NewsViewHolder) holder).itemView.setTag(position);
        // A null map entry means the item was never marked read; the first check guards the
        // unboxing in the second get.
        if (readStatus.get(String.valueOf(newsSummary.getId())) != null && readStatus.get(String.valueOf(newsSummary.getId()))) {
            ((NewsViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
        } else {
            // Seeds an explicit false for ids seen unread; setReader later overwrites it with
            // true.
            readStatus.put(String.valueOf(newsSummary.getId()), false);
            ((NewsViewHolder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout regardless of viewType.
        View view = LayoutInflater.from(context).inflate(R.layout.firstpager_fragment_news_item_layout, parent, false);
        NewsViewHolder holder = new NewsViewHolder(view);
        return holder;
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleView;
        public ImageView newsPicture;
        public TextView timeView;
        public TextView readCountView;
        public ImageView videoIcon;
        public ImageView clickIcon;

        public int position;

        public NewsViewHolder(View itemView) {
            super(itemView);

            // The holder looks up its child views once, and each later bind reuses them.
            newsPicture = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            readCountView = itemView.findViewById(R.id.news_read);
            timeView = itemView.findViewById(R.id.news_time);
            videoIcon = itemView.findViewById(R.id.iv_video);
            clickIcon = itemView.findViewById(R.id.iv_click);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dropped when no listener has been set.
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

    public void setDatas(List<SearchNewsBean.DataBean.ResultBean> datas) {
        // Appends to the constructor's list itself, which must be non-null, then redraws all rows.
        newsList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener2{
        void onItemClick(int position);
    }
    public void setReader(String newsId,int positon){
        Log.e("setReader", "newsId="+newsId+"=="+"positon"+positon);
        // The key must equal String.valueOf(getId()) of an item for its title to take the read
        // color; positon should be that item's row.
        readStatus.put(newsId, true);
        notifyItemChanged(positon);

    }
}
