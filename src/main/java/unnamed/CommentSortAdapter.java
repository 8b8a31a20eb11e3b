/*
 * Shows a list of sort options in a RecyclerView and highlights the one chosen by name. setReader
 * clears the selection map, marks a single name as checked and rebinds every row. onBindViewHolder
 * colours a row blue and shows its check icon when that row's name maps to true; otherwise it
 * records false and draws the row grey with the icon hidden. Row clicks are passed to the
 * registered listener as the row's current layout position. setDatas appends to the existing list
 * instead of replacing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CommentDetialSortBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CommentDetialSortBean.DataBean> dataList;
    private ItemClickListener listener;
    private Context context;
    /**
     * Maps each sort name, as a string, to whether it is the selected option; setReader leaves at
     * most one entry set to true.
     */
    private Map<String, Boolean> checkedStates = new HashMap<>();

    public CommentSortAdapter(List<CommentDetialSortBean.DataBean> datas, Context context) {
        this.dataList = datas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_detial_pop_sortitem, parent, false);
        return new SortViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortViewHolder viewHolder = (SortViewHolder) holder;
        CommentDetialSortBean.DataBean bean = dataList.get(position);
        viewHolder.nameView.setText(bean.getSortName());
        viewHolder.itemView.setTag(position);

        // Appending "" turns a null name into the key "null". The null check comes before unboxing
        // the Boolean, so a name missing from the map falls to the else branch rather than
        // throwing.
        if (checkedStates.get(bean.getSortName() + "") != null && checkedStates.get(bean.getSortName() + "")) {
            viewHolder.nameView.setTextColor(Color.parseColor("#3285ea"));
            viewHolder.chooseIcon.setVisibility(View.VISIBLE);
        } else {
            // Recording false here keeps every bound name present in the map until the next
            // setReader call clears it.
            checkedStates.put(bean.getSortName() + "", false);
            viewHolder.nameView.setTextColor(Color.parseColor("#333333"));
            viewHolder.chooseIcon.setVisibility(View.GONE);
        }


    }

    public void setOnRecyclerViewListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    /**
     * The name must equal a row's getSortName() text exactly for that row to show as selected; the
     * type argument is not read.
     */
    public void setReader(String name, int type) {
        checkedStates.clear();
        checkedStates.put(name, true);
        notifyDataSetChanged();
    }

    class SortViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public ImageView chooseIcon;

        public SortViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            chooseIcon = (ImageView) itemView.findViewById(R.id.iv_name_choose);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at click time, so the index matches the row's current
            // place in the list.
            if (listener != null)
                listener.onItemClick(getLayoutPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Items are added after the existing ones, so calling this twice with the same list shows each
     * item twice.
     */
    public void setDatas(List<CommentDetialSortBean.DataBean> beans) {
        dataList.addAll(beans);
        notifyDataSetChanged();
    }
}
