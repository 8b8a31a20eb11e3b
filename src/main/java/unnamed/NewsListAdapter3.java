/*
 * Shows topic news items in a RecyclerView, binding each one into
 * firstpager_fragment_news_item_layout through NewsViewHolder. Binding fills the picture, title,
 * hot-type click icon, reformatted publish time and divider. It colors the title by a read flag
 * kept in readStates, keyed by the item's id. A row click goes to the registered
 * OnItemClickListener2 with its layout position. setReader flags an id as read and rebinds the
 * given position, and setDatas appends items and refreshes the whole list.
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

import com.pellato.test.Beans.TopicContentBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The caller's list itself, not a copy, which setDatas appends to; a null list counts as empty
     * in getItemCount.
     */
    private List<TopicContentBean.DataBean.ZhuantiContentBean.NewListBean> newsList;
    private OnItemClickListener2 onItemClickListener;
    /**
     * Read flag per news id string; entries are never removed, so a flag survives scrolling and
     * position changes.
     */
    private Map<String, Boolean> readStates = new HashMap<>();

    private Context context;

    public NewsListAdapter3(List<TopicContentBean.DataBean.ZhuantiContentBean.NewListBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.firstpager_fragment_news_item_layout, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        newsHolder.position = position;

        TopicContentBean.DataBean.ZhuantiContentBean.NewListBean newsBean = newsList.get(position);
        SharedPreferences sp = context
                .getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        // When NetworkUtils.getNetWorkType returns true, the image loads whenever the item has
        // one; otherwise the isNoPirture preference, default false, decides whether to show only
        // the default picture.
        if (NetworkUtils.getNetWorkType(context)){
            if (!TextUtils.isEmpty(newsBean.getImage())) {
                ImageLoader.showImage(context, newsHolder.picImage, newsBean.getImage(),
                        R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                newsHolder.picImage.setImageResource(R.mipmap.default_infomation);
            }
        } else if (sp.getBoolean("isNoPirture",false)){
            newsHolder.picImage.setImageResource(R.mipmap.default_infomation);

        } else {
            if (!TextUtils.isEmpty(newsBean.getImage())) {
                ImageLoader.showImage(context, newsHolder.picImage, newsBean.getImage(),
                        R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                newsHolder.picImage.setImageResource(R.mipmap.default_infomation);
            }
        }
        // Only a doc form of 4 shows the video icon; every other value sets GONE, so a recycled
        // row never keeps a stale icon.
        if (newsBean.getDocForm() == 4) {
            newsHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            newsHolder.videoIcon.setVisibility(View.GONE);
        }
        newsHolder.titleText.setText(newsBean.getNewsTitle());
        StringUtils4.getNewsClickNum(newsBean.getHotType(),newsHolder.clickIcon);
        // Publish time is parsed as year-month-day with seconds and shown as month-day
        // hours:minutes, dropping the year and seconds.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        String date = null;
        // A null or unparseable publish time is logged and leaves date null, which is then set as
        // the time text.
        try {
            date = sdf2.format(sdf.parse(newsBean.getPublishTime()));
        } catch (Exception e) {
            Log.e("e", e.toString());
        }
        newsHolder.timeText.setText(date);
        newsHolder.itemView.setTag(position);
        // Hides the divider under the last row only: with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == newsList.size() - 1) {
            newsHolder.divider.setVisibility(View.GONE);
        } else {
            newsHolder.divider.setVisibility(View.VISIBLE);
        }
        // Read items get the selected title color; an id seen for the first time is recorded as
        // unread.
        if (readStates.get(String.valueOf(newsBean.getId())) != null && readStates.get(String.valueOf(newsBean.getId())).booleanValue()) {
            newsHolder.titleText.setTextColor(ContextCompat.getColor(context,
                    R.color.information_news_selected_title_day));
        } else {
            readStates.put(String.valueOf(newsBean.getId()), false);
            newsHolder.titleText.setTextColor(ContextCompat.getColor(context,
                    R.color.information_news_unselected_title_day));
        }
    }

    public void setDatas(List<TopicContentBean.DataBean.ZhuantiContentBean.NewListBean> newsList2){
        newsList.addAll(newsList2);

        notifyDataSetChanged();

    }
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView picImage;
        public JustifyTextView titleText;
        public TextView readCountText;
        public TextView timeText;
        public View divider;
        public int position;
        public ImageView videoIcon;
        public ImageView clickIcon;

        public NewsViewHolder(View contentView) {
            super(contentView);
            picImage = (ImageView) contentView.findViewById(R.id.news_pir);
            titleText = (JustifyTextView) contentView.findViewById(R.id.news_title);
            readCountText = (TextView) contentView.findViewById(R.id.news_read);
            timeText = (TextView) contentView.findViewById(R.id.news_time);
            divider = contentView.findViewById(R.id.line);
            videoIcon = (ImageView) contentView.findViewById(R.id.iv_video);
            clickIcon = (ImageView)contentView.findViewById(R.id.iv_click);
            contentView.setOnClickListener(this);
        }

        /**
         * Does nothing until setOnRecyclerViewListener supplies a listener, and it reports the
         * current layout position rather than the one stored at bind time.
         */
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
    /**
     * Rebinds only positon, so just that row's title color changes; id must equal String.valueOf
     * of the item's getId for the flag to match.
     */
    public void setReader(String id ,int positon){
        Log.e("setReader","newsId=" + id + "==positon" + positon) ;
        readStates.put(id, true);
        notifyItemChanged(positon);
    }


}
