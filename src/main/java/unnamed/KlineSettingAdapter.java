/*
 * RecyclerView adapter that shows a list of IndexBean rows as two kinds of row: entries whose key
 * is "title" use the title layout, and all others use the item layout. getItemViewType picks 0 or
 * 1, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * holder according to its class. Item rows pass clicks to an optional listener by position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;

import java.util.List;

public class KlineSettingAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<IndexBean> items;

    public KlineSettingAdapter(List<IndexBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            if (position < items.size()) {
                int type;
                if ("title".equals(items.get(position).key)) {
                     type = 0;
                }else {
                    type = 1;
                }
                return type;
            }
        }
        // Reached only for positions outside the list; the base adapter returns 0 there, which
        // selects the title layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder){
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            IndexBean bean = items.get(position);

            viewHolder.nameView.setText(bean.name);
            // Only the row whose key is "CCI" shows its view_line. The else branch is needed
            // because holders are recycled and may still show the line from an earlier row.
            if ("CCI".equals(bean.key)) {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.lineView.setVisibility(View.GONE);
            }

        }else   if (holder instanceof TitleViewHolder){
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            IndexBean bean = items.get(position);
            viewHolder.titleView.setText(bean.name);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 must match the title value from getItemViewType; every other type, including
        // unknown ones, gets an item row.
        if (viewType ==0){
            view  = LayoutInflater.from(context).inflate(R.layout.kline_setting_item_title_layout,parent,false);
            return new TitleViewHolder(view);
        }else {
            view  = LayoutInflater.from(context).inflate(R.layout.kline_setting_item_layout,parent,false);
            return new ItemViewHolder(view);
        }


    }

    /**
     * Read at click time, so a listener set after rows are bound still receives clicks; while it
     * is null, clicks are ignored.
     */
    private OnItemClickListener2 listener;

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        LinearLayout layout;
        View lineView;
        public ItemViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.ll_layout);
            lineView = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getLayoutPosition gives the row's position in the latest layout pass, which is
                // used as the index into items.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
    class TitleViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
