/*
 * Feeds a RecyclerView with news search results, each row showing an image, a title, a hot-type
 * indicator and an MM-dd publish time. The title colour shows whether the item's id has been
 * marked read. Data comes in through the constructor and can be added to with setDatas. A click on
 * a row goes from its holder to the registered OnItemClickListener2 with the position stored at
 * bind time. setReader records an id as read and rebinds that one row, which switches its title to
 * the selected colour.
 */
package unnamed;

import androidx.core.content.ContextCompat;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SearchNewsBean.DataBean.ResultBean> newsList;
    private NewsListAdapter5.OnItemClickListener2 listener;
    /**
     * Keyed by String.valueOf(id), where true means read. The first bind of an unread id puts
     * false here, so the map gains one entry for each distinct id shown and is never cleared.
     */
    private Map<String,Boolean> readSelection = new HashMap<>();

    public NewsListAdapter5(List<SearchNewsBean.DataBean.ResultBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, counts as empty.
        if (newsList==null){
            return 0;
        }
        return newsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.market_news_item_layout, parent, false);
        NewsViewHolder holder = new NewsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        // The click handler reports this value, so each rebind of a recycled holder must overwrite
        // it.
        newsViewHolder.position = position;
        SearchNewsBean.DataBean.ResultBean bean = newsList.get(position);
        SharedPreferences prefs = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        // When getNetWorkType is true, a non-empty image URL is loaded and an empty one shows
        // default_infomation2. Otherwise the "isNoPirture" preference, false by default, forces
        // default_infomation2 even when a URL exists.
        if (NetworkUtils.getNetWorkType(context)) {
            if (!TextUtils.isEmpty(bean.getImage())){
                ImageLoader.showImage(context, newsViewHolder.picView, bean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
            }else {
                newsViewHolder.picView.setImageResource(R.mipmap.default_infomation2);
            }
        } else {
            if (prefs.getBoolean("isNoPirture", false)) {
                // 加载默认图片
                newsViewHolder.picView.setImageResource(R.mipmap.default_infomation2);
            } else if (!TextUtils.isEmpty(bean.getImage())) {
                ImageLoader.showImage(context, newsViewHolder.picView, bean.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                newsViewHolder.picView.setImageResource(R.mipmap.default_infomation2);
            }
        }
        newsViewHolder.titleView.setText(bean.getNewsTitle());
        // StringUtils4 sets the indicator image from hotType.
        StringUtils4.getNewsClickNum(bean.getHotType(),newsViewHolder.clickView);
        newsViewHolder.timeView.setText(StringUtils4.parseTimeMMdd(bean.getPublishTime()));
        newsViewHolder.itemView.setTag(position);

        // A missing entry and false both fall to the unread branch, and the null check keeps the
        // Boolean from being unboxed while null.
        if (readSelection.get(String.valueOf(bean.getId()))!=null && readSelection.get(String.valueOf(bean.getId()))){//已读
            newsViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.market_news_selected_title_day));
        }else {
            // The colour is set in both branches because a recycled holder may still carry the
            // read colour from another item.
            readSelection.put(String.valueOf(bean.getId()),false);
            newsViewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.market_news_unselected_title_day));
        }
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView picView;
        public TextView titleView;
        public TextView readCountView;
        public TextView timeView;
        public int position;
        public ImageView clickView;

        public NewsViewHolder(View view) {
            super(view);
            picView = (ImageView) view.findViewById(R.id.news_pir);
            titleView = (TextView) view.findViewById(R.id.news_title);
            readCountView = (TextView) view.findViewById(R.id.news_read);
            timeView = (TextView) view.findViewById(R.id.news_time);
            clickView = (ImageView) view.findViewById(R.id.iv_click);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that come before a listener is registered are dropped.
            if (listener != null) {
                listener.onItemClick(position);
            }
        }
    }

    /**
     * Adds to the existing list instead of replacing it: 10 rows followed by setDatas with 5 gives
     * 15. Passing the same page twice shows its rows twice.
     */
    public void setDatas(List<SearchNewsBean.DataBean.ResultBean> list) {
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        newsList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(NewsListAdapter5.OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * newsId must match String.valueOf(bean.getId()), or the row keeps its unread colour. position
     * must be that row's current adapter position, because only that row is rebound.
     */
    public void setReader(String newsId,int position){//设置已读
        Log.e("setReader","newsId="+newsId+"==positon"+position);
        readSelection.put(newsId,true);
        notifyItemChanged(position);
    }
}
