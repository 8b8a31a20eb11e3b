/*
 * Shows school category names in a RecyclerView with a single highlighted entry. Selection is kept
 * by name in checkedMap: setChooseOnlyOne clears the map, marks one name true, rebinds all rows
 * and records the position. onBindViewHolder styles a row as selected only when its name maps to
 * true. Row clicks just report the layout position to the listener, so the highlight changes only
 * when the caller then calls setChooseOnlyOne.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SchoolCateGorysBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolKindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SchoolCateGorysBean.DataBean> dataList;
    private Context mContext;

    public SchoolKindAdapter(List<SchoolCateGorysBean.DataBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
    }

    private SchoolKindAdapter.OnItemClickListener2 itemClickListener;

    public int getChosedPosition() {
        return chosenPosition;
    }

    private Map<String, Boolean> checkedMap = new HashMap<>();
    /**
     * Last position passed to setChooseOnlyOne, 0 until then; getChosedPosition returns it.
     */
    private int chosenPosition = 0;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(SchoolKindAdapter.OnItemClickListener2 onRecyclerViewListener) {
        this.itemClickListener = onRecyclerViewListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder containerHolder = (ViewHolder) holder;
        SchoolCateGorysBean.DataBean data = dataList.get(position);
        containerHolder.textView.setText(data.getName());
        // True only when the name maps to Boolean.TRUE; a missing entry counts as unselected and
        // is then stored as false. Rows sharing a name are highlighted together.
        boolean type = checkedMap.get(String.valueOf(data.getName())) != null && checkedMap.get(String.valueOf(data.getName()));
        if (!type) {
            checkedMap.put(String.valueOf(data.getName()), false);
        }

        containerHolder.textView.setSingleLine();
        containerHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
        if (type) {
            containerHolder.textView.setTextColor(Color.parseColor("#3285ea"));
            // setTextSize(float) takes sp, so selected rows use 16 sp against 13 sp for the rest.
            containerHolder.textView.setTextSize(16);
        } else {
            containerHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.personal_order_number));
            containerHolder.textView.setTextSize(13);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_kind, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_index);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setChooseOnlyOne(String name, int position) {
        checkedMap.clear();
        checkedMap.put(name, true);
        notifyDataSetChanged();
        this.chosenPosition = position;

    }

    public void setDatas(List<SchoolCateGorysBean.DataBean> datas) {
        // Refills the list given to the constructor in place rather than replacing the reference,
        // so the caller's list changes too.
        dataList.clear();
        dataList.addAll(datas);
        notifyDataSetChanged();
    }
}
