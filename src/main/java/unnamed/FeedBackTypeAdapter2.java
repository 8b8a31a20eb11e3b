/*
 * A RecyclerView adapter that shows feedback type names as buttons and allows at most one of them
 * to be selected. isReaders maps each name to a selected flag, and onBindViewHolder reads that
 * flag to set each button's selected state. A tap on an item only reports its position to the
 * registered listener. Selection changes only when setReader is called; setReader makes one name
 * the only true entry and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.FeedBackTypeBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackTypeAdapter2 extends RecyclerView.Adapter< RecyclerView.ViewHolder > {

    private List<FeedBackTypeBean.DataDTO.ListDTO> items;
    private Context context;

    /**
     * Keys are built with String.valueOf(name), so a null name is stored under "null", and items
     * with equal names share one flag.
     */
    private Map<String, Boolean> isReaders = new HashMap<>(); // 用Map保存点击的数据

    public Map<String, Boolean> getIsReaders() {
        return isReaders;
    }

    /**
     * Cleared and refilled together with isReaders, so after setReader it holds exactly that one
     * name.
     */
    private List<String> selectedNames = new ArrayList<>(); // 用列表保存点击的数据的名称

    public FeedBackTypeAdapter2(List<FeedBackTypeBean.DataDTO.ListDTO> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        FeedBackTypeBean.DataDTO.ListDTO bean = items.get(position);
        typeViewHolder.getBtn_item().setText(bean.getName());
        // 判断是否有点击事件
        boolean isAddReader;
        // A missing or false entry is treated as unselected and stored as false, so every bound
        // name ends up in the map. For example, the first time "A" is bound on a new adapter, the
        // map gains A→false.
        if (isReaders.get(String.valueOf(bean.getName())) == null || !isReaders.get(String.valueOf(bean.getName()))) {
            // 为空或者是没有点击
            isAddReader = false;
            isReaders.put(String.valueOf(bean.getName()), isAddReader);
        } else {
            isAddReader = true;
        }
        typeViewHolder.getBtn_item().setSelected(isAddReader);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feedback_type_item, parent, false);
        return new TypeViewHolder(view);
    }


    class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Button btnItem;

        public TypeViewHolder(View itemView) {
            super(itemView);
            btnItem = (Button) itemView.findViewById(R.id.btn_item);
            // The listener is set on the item root view, not on the button that is looked up.
            itemView.setOnClickListener(this);
        }

        public Button getBtn_item() {
            return btnItem;
        }

        public void setBtn_item(Button btnItem) {
            this.btnItem = btnItem;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The listener gets only the current layout position. Mapping it back to a name
                // and calling setReader is up to the caller.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public void setDatas(List<FeedBackTypeBean.DataDTO.ListDTO> list) {
        // Adds to the same list that was passed to the constructor, so the caller's list grows
        // too. If the adapter was built with a null list, this throws.
        items.addAll(list);
        notifyDataSetChanged();
    }

    //为item设置点击事件的接口
    private OnItemClickListener2 listener;

    //为item设置点击事件的的方法
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    //为item设置点击事件的接口
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }


    // 点击页面实现
    public void setReader(String name, int position) {
        // 判断是否集合中是否有数据
        if (isReaders.get(name) != null) {
            // A name that is already true is left as it is, so tapping the selected item again
            // does not clear it. The refresh below still runs.
            if (!isReaders.get(name)) {
                // false 变为 true
                isReaders.clear();
                isReaders.put(name, true);
                selectedNames.clear(); // 清空已选择的名称列表并添加当前的名称
                selectedNames.add(name);
            }
        } else {
            // A name that has never been bound still becomes the only selection.
            isReaders.clear();
            isReaders.put(name, true);
            selectedNames.clear(); // 清空已选择的名称列表并添加当前的名称
            selectedNames.add(name);
        }
        // A full refresh is needed so the button that was selected before is redrawn as
        // unselected.
        notifyDataSetChanged();
    }
}
