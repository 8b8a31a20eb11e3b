/*
 * Binds a list of course recommendation beans into rows showing a cover image, a title, a student
 * count and a price, and turns row taps into position callbacks. Each row's title colour follows a
 * per-id read flag kept in readStatusMap, and setReader sets that flag and re-binds one row, so
 * callers pass both the bean id as a string and the row position. onCreateViewHolder creates rows
 * and onBindViewHolder fills them, writing each view's image, text, colour and visibility again on
 * every bind because recycled holders keep the previous item's state.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseRecommendBeans;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CourseRecommendBeans.RecommendBean> beans;
    private Context context;
    private OnItemClickListener2 listener;
    /**
     * Maps a bean id, as String.valueOf(getId()), to whether its row shows as read; binding stores
     * false for ids not yet seen and setReader writes true.
     */
    private Map<String, Boolean> readStatusMap = new HashMap<>();

    public CourseRecommendAdapter(List<CourseRecommendBeans.RecommendBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return beans != null ? beans.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        CourseRecommendBeans.RecommendBean recommendBean = beans.get(position);
        // The image choice below depends on NetworkUtils.getNetWorkType: when it returns true the
        // cover is always loaded, otherwise the boolean "isNoPirture" in this preferences file
        // (default false) can force the placeholder.
        SharedPreferences sharedPreferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
        if (NetworkUtils.getNetWorkType(context)) {
            // A missing cover object or an empty middle URL falls back to the default placeholder
            // instead of starting a load.
            if (recommendBean.getCover() != null && !TextUtils.isEmpty(recommendBean.getCover().getMiddle())) {
                ImageLoader.showImage(context, viewHolder.coverImage, recommendBean.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation);
            } else {
                viewHolder.coverImage.setImageResource(R.mipmap.default_infomation);
            }
        } else {
            if (sharedPreferences.getBoolean("isNoPirture", false)) {
                viewHolder.coverImage.setImageResource(R.mipmap.default_infomation);
            } else {
                if (recommendBean.getCover() != null && !TextUtils.isEmpty(recommendBean.getCover().getMiddle())) {
                    ImageLoader.showImage(context, viewHolder.coverImage, recommendBean.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    viewHolder.coverImage.setImageResource(R.mipmap.default_infomation);
                }
            }

        }


        viewHolder.titleView.setFlag(true, 2);
        viewHolder.titleView.setText(recommendBean.getTitle());
        viewHolder.clickIcon.setImageResource(R.mipmap.school_iv_icon);
        viewHolder.clickIcon.setVisibility(View.VISIBLE);
        viewHolder.readCountView.setVisibility(View.VISIBLE);
        viewHolder.readCountView.setText(recommendBean.getStudentNum());
        // A null or empty price hides the price text with INVISIBLE, which keeps its layout space,
        // and removes the currency view with GONE.
        if (!TextUtils.isEmpty(recommendBean.getMinCoursePrice())) {
            viewHolder.timeView.setVisibility(View.VISIBLE);
            // Only the exact strings "0", "0.0" and "0.00" count as free: "0.00" shows the free
            // tip in the free colour and hides moneyView, while a value such as "19.90" is shown
            // as-is beside moneyView.
            if (recommendBean.getMinCoursePrice().equals("0.00")
                    || recommendBean.getMinCoursePrice().equals("0")
                    || recommendBean.getMinCoursePrice().equals("0.0")) {
                viewHolder.timeView.setText(context.getResources().getString(R.string.tv_free_tip));
                viewHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.course_price_free_color));
                viewHolder.moneyView.setVisibility(View.GONE);
            } else {
                viewHolder.timeView.setText(recommendBean.getMinCoursePrice());
                viewHolder.moneyView.setVisibility(View.VISIBLE);
                viewHolder.timeView.setTextColor(ContextCompat.getColor(context, R.color.course_price_color));
            }
        } else {
            viewHolder.timeView.setVisibility(View.INVISIBLE);
            viewHolder.moneyView.setVisibility(View.GONE);
        }
        // The null check avoids unboxing a missing Boolean; an id never marked read is stored as
        // false and gets the unselected title colour, so a recycled row does not keep an earlier
        // item's read colour.
        if (readStatusMap.get(String.valueOf(recommendBean.getId())) != null&&readStatusMap.get(String.valueOf(recommendBean.getId()))) {
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
        } else {
            readStatusMap.put(String.valueOf(recommendBean.getId()),false);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.school_list_item_layout, null);
        return new CourseViewHolder(view);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView coverImage;
        public JustifyTextView titleView;
        public TextView readCountView;
        public TextView timeView;
        public int index;
        public ImageView clickIcon;
        public TextView moneyView;

        public CourseViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.news_pir);
            titleView = itemView.findViewById(R.id.news_title);
            readCountView = itemView.findViewById(R.id.news_read);
            timeView = itemView.findViewById(R.id.news_time);
            clickIcon = itemView.findViewById(R.id.iv_click);
            moneyView = itemView.findViewById(R.id.tv_money);
            // The whole row is the click target, and onClick reports getLayoutPosition, the
            // position as currently laid out, to the listener set through
            // setOnRecyclerViewListener.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is registered are ignored.
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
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

    public void setReader(String newId, int positon) {
        Log.e("setReader", "newsId=" + newId + "==positon" + positon);
        // Marks the id read and asks RecyclerView to re-bind only that position, where
        // onBindViewHolder applies the selected title colour; newId must equal String.valueOf of
        // the bean's id or the colour stays unchanged.
        readStatusMap.put(newId, true);
        notifyItemChanged(positon);
    }


}
