/*
 * Adapts a course list for a RecyclerView, with at most one optional header view and one optional
 * footer view around the course rows. Positions are shifted by the header, so header, rows and
 * footer share one index space. Each row shows a cover image, a title, a student count and a
 * price. Its title colour comes from an in-memory read-status map that setReader updates. Clicks
 * on rows are passed to an optional listener with the layout position, which includes the header.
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

import com.pellato.test.Beans.SchoolCoursetListBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolCourseAdapter extends RecyclerView.Adapter {
    private final static int TYPE_HEADER = 0;  //说明是带有Header的
    private final static int TYPE_ITEM = 1;  //说明是不带有header和footer的
    private final static int TYPE_FOOTER = 2;  //说明是带有footer的
    private View footView;
    private View headView;
    /**
     * headCount and footCount are only ever 0 or 1. They are added straight into getItemCount and
     * tested against 1 in getItemViewType.
     */
    private int headCount = 0;//头部的数量
    private int footCount = 0;//脚部的数量
    private boolean hasFoot = false;
    private boolean hasHead = false;
    private List<SchoolCoursetListBean.DataBean.CourseListBean> courseList;
    private Context context;
    /**
     * Maps a course id, as a string, to its read status. A key gets false the first time its row
     * is bound, and setReader sets it to true.
     */
    private Map<String, Boolean> readStatusMap = new HashMap<>();

    public SchoolCourseAdapter(List<SchoolCoursetListBean.DataBean.CourseListBean> list, Context context) {
        courseList = list;
        this.context = context;
    }

    //添加脚布局
    public void addFootView(View view) {
        this.footView = view;
        this.footCount = 1;
        hasFoot = true;
    }

    //添加头布局
    public void addHeadView(View view) {
        this.headView = view;
        this.headCount = 1;
        hasHead = true;
    }

    @Override
    public int getItemCount() {
        // Example: 3 courses with both a header and a footer give 5 positions. Position 0 is the
        // header, 1 to 3 are courses and 4 is the footer.
        return courseList.size() + headCount + footCount;//Item总条数加上头和脚的数量
    }

    @Override
    public int getItemViewType(int position) {
        // Any position that is not the header or the last slot of a present footer falls through
        // as TYPE_ITEM.
        int type = 1;  //默认为1
        if (headCount == 1 && position == 0) {//如果头部总数为1并且第一个显示的有头布局，那么返回0
            type = TYPE_HEADER;
        } else if (footCount == 1 && position == getItemCount() - 1) {//如果脚部总数为1，并且倒数第一个显示的有脚布局
            type = TYPE_FOOTER;
        }
        return type;//默认返回的是1
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            CourseViewHolder myViewHolder = (CourseViewHolder) holder;
            SchoolCoursetListBean.DataBean.CourseListBean bean;
            if (hasHead) {
                // With a header, adapter position 1 maps to course index 0. This relies on hasHead
                // and headCount being set together by addHeadView.
                bean = courseList.get(position - 1);
            } else {
                bean = courseList.get(position);
            }
            SharedPreferences sp = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
            // When NetworkUtils.getNetWorkType returns true, the cover is loaded whatever the
            // isNoPirture preference says. Otherwise, if that preference is true, only the
            // placeholder is shown. In every branch a null cover or an empty middle URL also falls
            // back to the placeholder.
            if (NetworkUtils.getNetWorkType(context)) {
                if (bean.getCover() == null || TextUtils.isEmpty(bean.getCover().getMiddle())) {
                    myViewHolder.cover.setImageResource(R.mipmap.default_infomation);
                } else {
                    ImageLoader.showImage(context, myViewHolder.cover, bean.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation);

                }
            } else if (sp.getBoolean("isNoPirture", false)) {
                myViewHolder.cover.setImageResource(R.mipmap.default_infomation);
            } else if (bean.getCover() == null || TextUtils.isEmpty(bean.getCover().getMiddle())) {
                myViewHolder.cover.setImageResource(R.mipmap.default_infomation);
            } else {
                ImageLoader.showImage(context, myViewHolder.cover, bean.getCover().getMiddle(), R.mipmap.default_infomation, R.mipmap.default_infomation);

            }
            myViewHolder.title.setFlag(true, 2);
            myViewHolder.title.setText(bean.getTitle());
            myViewHolder.clickIcon.setImageResource(R.mipmap.school_iv_icon);
            myViewHolder.clickIcon.setVisibility(View.VISIBLE);
            myViewHolder.readCount.setVisibility(View.VISIBLE);
            myViewHolder.readCount.setText(bean.getStudentNum());
            if (!TextUtils.isEmpty(bean.getMinCoursePrice())) {
                myViewHolder.time.setVisibility(View.VISIBLE);
                // Only the exact strings "0", "0.0" and "0.00" count as free. Any other text, such
                // as "0.000", is shown as a price.
                if (bean.getMinCoursePrice().equals("0.00") || bean.getMinCoursePrice().equals("0") || bean.getMinCoursePrice().equals("0.0")) {
                    myViewHolder.time.setText(context.getResources().getString(R.string.tv_free_tip));
                    myViewHolder.time.setTextColor(ContextCompat.getColor(context, R.color.course_price_free_color));
                    myViewHolder.price.setVisibility(View.GONE);
                } else {
                    myViewHolder.time.setText(bean.getMinCoursePrice());
                    myViewHolder.price.setVisibility(View.VISIBLE);
                    myViewHolder.time.setTextColor(ContextCompat.getColor(context, R.color.course_price_color));
                }
            } else {
                // INVISIBLE keeps the price slot's space, so rows with and without a price keep
                // the same layout.
                myViewHolder.time.setVisibility(View.INVISIBLE);
            }
            // A course never seen before is stored as unread and drawn with the unread title
            // colour. After setReader it is drawn with the read colour.
            if (readStatusMap.get(String.valueOf(bean.getId())) == null) {
                readStatusMap.put(String.valueOf(bean.getId()), false);
                myViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
            } else {
                if (readStatusMap.get(String.valueOf(bean.getId()))) {
                    myViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
                } else {
                    myViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the three constants leaves holder null.
        RecyclerView.ViewHolder holder = null;
//这里加载不同的layout，呈现出不同的type
        switch (viewType) {
            case TYPE_HEADER:
                holder = new SimpleViewHolder(headView);
                break;
            case TYPE_ITEM:
                // The row is inflated without a parent, so the layout params come from the
                // inflater defaults and not from the RecyclerView.
                View view = View.inflate(parent.getContext(), R.layout.school_list_item_layout, null);
                holder = new CourseViewHolder(view);
                break;
            case TYPE_FOOTER:
                holder = new SimpleViewHolder(footView);
                break;
        }
        return holder;
    }


    //自定义ViewHolder
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView cover;
        public JustifyTextView title;
        public TextView readCount;
        public TextView time;
        public ImageView clickIcon;
        public TextView price;
        public int viewType;

        public CourseViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.news_pir);
            title = itemView.findViewById(R.id.news_title);
            readCount = itemView.findViewById(R.id.news_read);
            time = itemView.findViewById(R.id.news_time);
            clickIcon = itemView.findViewById(R.id.iv_click);
            price = itemView.findViewById(R.id.tv_money);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onRecyclerViewListener != null) {
                // getLayoutPosition counts the header, so with a header the first course is
                // reported as position 1.
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }
    }

    //自定义ViewHolder
    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }


    //设置回调监听
    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * newsId must match String.valueOf of the course id used as a map key in onBindViewHolder.
     * position is an adapter position, header included, and notifyItemChanged uses it to rebind
     * that row with the read colour.
     */
    public void setReader(String newsId, int position) {
        Log.e("setReader", "newsId=" + newsId + "==positon" + position);
        readStatusMap.put(newsId, true);
        notifyItemChanged(position);
    }

    /**
     * 自定义的回调接口
     * */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

}
