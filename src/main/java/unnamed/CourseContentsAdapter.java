/*
 * Binds a list of course content items into RecyclerView rows, each showing a title, a
 * watch-status label and a lock icon. The row whose id equals the stored selection is highlighted.
 * setData swaps both the list and the selected id and redraws every row. A listener set through
 * setOnRecyclerViewListener receives the clicked position.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseContentsBean;
import com.pellato.test.R;

import java.util.List;

public class CourseContentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CourseContentsBean.DataBean> items;
    private Context context;
    private OnItemClickListener2 listener;

    /**
     * Compared with each item's id; null or empty means no row is highlighted.
     */
    private String selectedId;

    public CourseContentsAdapter(List<CourseContentsBean.DataBean> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return items == null ? 0 : items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder h2;
        h2 = (ContentViewHolder) holder;

        CourseContentsBean.DataBean classBean = items.get(position);
        if (!TextUtils.isEmpty(classBean.getTitle())) {
            h2.titleView.setText(classBean.getTitle());
        }

        // Code 1 or 4 shows a blue label on the checked background with no lock; the two differ
        // only in text. Code 2, 3 or any other non-empty value shows a gray label with no
        // background and a visible lock. An empty code only hides the lock.
        if (!TextUtils.isEmpty(classBean.getCanWatch())) {
            if ("1".equals(classBean.getCanWatch()) || "4".equals(classBean.getCanWatch())) {
                h2.isFreeView.setText("1".equals(classBean.getCanWatch()) ? context.getResources().getString(R.string.tv_can_watch_tip) : context.getResources().getString(R.string.tv_can_test_watch_tip));
                h2.isFreeView.setTextColor(Color.parseColor("#3285ea"));
                h2.isFreeView.setBackgroundResource(R.drawable.school_kind_bg_checked);
                h2.lockIcon.setVisibility(View.GONE);
            } else {
                if ("2".equals(classBean.getCanWatch())) {
                    h2.isFreeView.setText(context.getResources().getString(R.string.tv_need_join_tip));
                } else if ("3".equals(classBean.getCanWatch())) {
                    //可以购买
                    h2.isFreeView.setText(context.getResources().getString(R.string.tv_need_buy_tip));
                } else {
                    //不能观看
                    h2.isFreeView.setText(context.getResources().getString(R.string.tv_not_watch_tip));
                }
                h2.isFreeView.setTextColor(ContextCompat.getColor(context, R.color.personal_order_number));
                h2.isFreeView.setBackgroundDrawable(null);

                h2.lockIcon.setVisibility(View.VISIBLE);
            }
        } else {
            h2.lockIcon.setVisibility(View.GONE);
        }

        // The highlight needs both ids non-empty and equal. Every other row is set back to the day
        // background, which matters because holders are reused for other positions.
        if (!TextUtils.isEmpty(classBean.getId()) && !TextUtils.isEmpty(selectedId) && selectedId.equals(classBean.getId())) {
            h2.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.refreh_view_bg));
        } else {
            h2.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white_bg_day));
        }

        // The click reports the position captured at bind time.
        if (listener != null) {
            h2.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_tab_contents_item, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, isFreeView;
        LinearLayout rootLayout;
        ImageView lockIcon;

        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            isFreeView = itemView.findViewById(R.id.tv_isFree);
            lockIcon = itemView.findViewById(R.id.iv_suo);
            rootLayout = itemView.findViewById(R.id.ll_root_plan);

        }
    }

    /**
     * Replaces the list and selection together. A null list empties the adapter, and all rows are
     * rebound rather than animated.
     */
    public void setData(List<CourseContentsBean.DataBean> data, String selected) {
        this.items = data;
        this.selectedId = selected;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener2 {
        void onItemClick(int pos);
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
