/*
 * RecyclerView adapter for a news list. Each bind picks the picture from a network check and a
 * stored no-picture preference, shows a video icon for one document form, and reformats the
 * publish time. It colors the title by a per-id read map, which setReader updates before rebinding
 * that row. Row clicks reach the listener with the position stored at the last bind.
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

import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> items;
    private Context context;
    /**
     * Read state per news id, held as a string key. Ids that are absent or mapped to false render
     * as unread.
     */
    private Map<String, Boolean> readMap = new HashMap<>();
    private NewsListAdapter2.OnItemClickListener2 listener;

    public NewsListAdapter2(List<TestInformationBean.DataBean.PagerBean.ResultBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return items == null ? 0 : items.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder vh = (NewsViewHolder) holder;
        // Stores the bound position on the holder so its click handler reports the current row.
        vh.position = position;
        TestInformationBean.DataBean.PagerBean.ResultBean bean = items.get(position);
        // The preference file is read on every bind, so a changed no-picture flag applies to the
        // next rows bound.
        SharedPreferences sharedPreferences= context.getSharedPreferences("NoPirture",
                Context.MODE_PRIVATE);
        // When this check returns true, the image loads regardless of the no-picture preference.
        // Otherwise the preference can force the default image.
        if (NetworkUtils.getNetWorkType(context)) {
            if (!TextUtils.isEmpty(bean.getImage())) {
                ImageLoader.showImage(context, vh.picture, bean.getImage(), R.mipmap.default_infomation,R.mipmap.default_infomation);
            } else {
                //当item的的网址没有图片时候，就去加载本地的图片
                vh.picture.setImageResource(R.mipmap.default_infomation);
            }
        }else{

            // The flag defaults to false, so pictures load unless it was saved as true.
            if (sharedPreferences.getBoolean("isNoPirture",false)){
                vh.picture.setImageResource(R.mipmap.default_infomation);
            }else if(!TextUtils.isEmpty(bean.getImage())){
                ImageLoader.showImage(context, vh.picture, bean.getImage(), R.mipmap.default_infomation,R.mipmap.default_infomation);
            } else {
                vh.picture.setImageResource(R.mipmap.default_infomation);
            }

            }
        // docForm 4 shows the video icon, and any other value hides it, which also resets recycled
        // holders.
        if(bean.getDocForm() == 4){
            vh.videoIcon.setVisibility(View.VISIBLE);
        }else{
            vh.videoIcon.setVisibility(View.GONE);
        }
        vh.title.setText(bean.getNewsTitle());
        StringUtils4.getNewsClickNum(bean.getHotType(), vh.clickIcon);
        // Parses the full timestamp and reformats it as month-day hour:minute, dropping the year
        // and seconds.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //这里写入我们想要的格式
        DateFormat sdf_my = new SimpleDateFormat("MM-dd HH:mm");
        Date dateestart;
        String time_new = null;
        // If parsing fails, including on a null publish time, the error is logged and the time
        // text is set to null.
        try {
            //解析成Date类型
            dateestart = sdf.parse(bean.getPublishTime());
            //转换成我们想要的，此时变成了String类型
            time_new = sdf_my.format(dateestart);
        } catch (Exception e) {
            Log.e("e", e.toString());
        }
        vh.time.setText(time_new);
        vh.itemView.setTag(position);
        //判断是否被阅读过

        if(readMap.get(String.valueOf(bean.getId())) != null && readMap.get(String.valueOf(bean.getId()))){
            vh.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
        }else {
            // Records the id as unread so it has an entry until setReader marks it read.
            readMap.put(String.valueOf(bean.getId()),false);
            vh.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.firstpager_fragment_news_item_layout, parent, false);
        NewsViewHolder newsViewHolder = new NewsViewHolder(view);
        return newsViewHolder;

    }

    public void setDatas(List<TestInformationBean.DataBean.PagerBean.ResultBean> list) {

        // Appends to the list rather than replacing it, so the list must be non-null here. The
        // full refresh then rebinds every row.
        items.addAll(list);
        notifyDataSetChanged();
    }



    public void setOnRecyclerViewListener(NewsListAdapter2.OnItemClickListener2 listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Marks the id read and rebinds only that row, so its title switches to the read color.
     */
    public void setReader(String newsId, int positon) {
        Log.e("setReader","newsId="+newsId+"==positon"+positon);
        readMap.put(newsId, true);
        notifyItemChanged(positon);
    }


    /**
     * Holds a row's views, looked up once at inflation, and forwards clicks on the whole row.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public JustifyTextView title;
        public TextView readCount;
        public TextView time;
        public int position;
        public ImageView picture;
        public ImageView clickIcon;
        public ImageView videoIcon;


        public NewsViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.news_pir);
            title = view.findViewById(R.id.news_title);
            readCount = view.findViewById(R.id.news_read);
            time = view.findViewById(R.id.news_time);
            clickIcon = view.findViewById(R.id.iv_click);
            videoIcon = view.findViewById(R.id.iv_video);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set.
            if (listener != null)
                listener.onItemClick(position);
        }
    }

}
