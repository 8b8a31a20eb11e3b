/*
 * Shows each bean's name in a RecyclerView and tracks which bean values are selected, keyed by the
 * bean value as a string. A row click only reports its position to the listener. The caller is
 * expected to call setChooseMore or setChooseOnlyOne, which update checkedState and selectedValues
 * together and trigger a rebind. onBindViewHolder then paints each row checked or unchecked from
 * checkedState.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchConditionBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckableListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private String keyword;
  /**
   * Maps the string form of a bean value to whether it is selected. Binding adds a false entry for
   * every row that is not selected, so the map also holds unselected values that have been shown.
   */
  private Map<String, Boolean> checkedState = new HashMap<>();
  /**
   * Selected values in the order they were chosen. setChooseMore appends to it and removes from
   * it, while setChooseOnlyOne keeps at most one entry.
   */
  private List<String> selectedValues = new ArrayList<>();
  private List<SearchConditionBean.DataBean.ChildNameEntryListBean> dataList;

  /**
   * 创建一个OnItemClickListener2接口引用
   */
  private CheckableListAdapter.OnItemClickListener2 listener;

  /**
   * 定义OnItemClickListener2接口
   */
  public interface OnItemClickListener2 {
    /**
     * On item click
     *
     * @param position the position
     */
    void onItemClick(int position);
  }

  class ItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    /**
     * The Name view
     */
    public TextView nameView;
    /**
     * The Position
     */
    public int position;

    /**
     * Instantiates a new Item view holder
     *
     * @param itemView the item view
     */
    public ItemViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.item_name);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // No listener is set until setOnRecyclerViewListener is called, so clicks before then are
      // ignored.
      if (listener != null) {
        listener.onItemClick(getLayoutPosition());
      }
    }
  }

  /**
   * Instantiates a new Checkable list adapter
   *
   * @param dataList the data list
   * @param context the context
   */
  public CheckableListAdapter(
      List<SearchConditionBean.DataBean.ChildNameEntryListBean> dataList,
      Context context) {
    this.dataList = dataList;
    this.context = context;
    this.keyword = keyword;
  }

  /**
   * Clear choosed
   */
  public void clearChoosed() {
    if (checkedState != null) {
      checkedState.clear();
      selectedValues.clear();
    }
    // The whole list is redrawn because every checked row must repaint as unchecked.
    notifyDataSetChanged();
  }

  /**
   * Gets is readers
   *
   * @return the is readers
   */
  public Map<String, Boolean> getIsReaders() {
    // Returns the adapter's own map, so changes made by the caller also change what binding shows.
    return checkedState;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so nothing is bound.
    return dataList == null ? 0 : dataList.size();
  }

  /**
   * Get lists list
   *
   * @return the list
   */
  public List<String> getLists() {
    return selectedValues;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CheckableListAdapter.ItemViewHolder itemHolder = (CheckableListAdapter.ItemViewHolder) holder;
    itemHolder.position = position;
    SearchConditionBean.DataBean.ChildNameEntryListBean bean = dataList.get(position);
    itemHolder.nameView.setText(bean.getName());
    itemHolder.itemView.setTag(position);
    // get returns null for a value never seen. That null is checked first because unboxing it in
    // the second test would throw.
    if (checkedState.get(bean.getValue() + "") != null
        && checkedState.get(bean.getValue() + "")) {
      itemHolder.nameView.setTextColor(Color.parseColor("#3285ea"));
      itemHolder.nameView.setBackgroundResource(
          R.drawable.detial_choose_checked_item
      );
    } else {
      // Stores an explicit false so later toggles find a non-null entry for this value.
      checkedState.put(bean.getValue() + "", false);
      itemHolder.nameView.setTextColor(Color.parseColor("#666666"));
      itemHolder.nameView.setBackgroundResource(
          R.drawable.detial_choose_nocheck_item
      );
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView adds the row view itself.
    View view = LayoutInflater.from(context).inflate(
        R.layout.detial_choose_popup_item, parent, false
    );
    return new ItemViewHolder(view);
  }

  /**
   * 点击多选
   *
   * @param valueId the value id
   * @param position the position
   */
  public void setChooseMore(String valueId, int position) {
    // Toggles the value. An absent or false entry becomes true and is appended to selectedValues,
    // and a true entry becomes false and is removed. For example, tapping value "3" twice leaves
    // it unselected and not in the list.
    if (checkedState.get(valueId) != null) {
      if (checkedState.get(valueId)) {
        checkedState.put(valueId, false);
        if (selectedValues.contains(valueId)) {
          selectedValues.remove(valueId);
        }
      } else {
        checkedState.put(valueId, true);
        selectedValues.add(valueId);
      }
    } else {
      checkedState.put(valueId, true);
      selectedValues.add(valueId);
    }
    // Only the tapped row changes in multi-select, so only that row is rebound.
    notifyItemChanged(position);
  }

  /**
   * 点击单选
   *
   * @param valueId the value id
   * @param position the position
   */
  public void setChooseOnlyOne(String valueId, int position) {
    // Tapping the selected value deselects it and leaves nothing selected. Any other value clears
    // the whole map first, so the row selected before repaints as unchecked on rebind.
    if (checkedState.get(valueId) != null) {
      if (checkedState.get(valueId)) {
        checkedState.put(valueId, false);
        selectedValues.clear();
      } else {
        checkedState.clear();
        checkedState.put(valueId, true);
        selectedValues.clear();
        selectedValues.add(valueId);
      }
    } else {
      checkedState.clear();
      checkedState.put(valueId, true);
      selectedValues.clear();
      selectedValues.add(valueId);
    }

    // A full refresh is needed because the row selected before also changes.
    notifyDataSetChanged();
  }

  /**
   * Sets datas
   *
   * @param list the list
   */
  public void setDatas(
      List<SearchConditionBean.DataBean.ChildNameEntryListBean> list) {
    // Changes the list passed to the constructor in place, so whoever holds that list sees the new
    // contents.
    this.dataList.clear();
    this.dataList.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Sets lists
   *
   * @param selectedValues the selected values
   */
  public void setLists(List<String> selectedValues) {
    // Only the list reference is replaced; checkedState and the rows on screen are left as they
    // were.
    this.selectedValues = selectedValues;
  }

  /**
   * 设置监听
   *
   * @param listener the listener
   */
  public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
    this.listener = listener;
  }
}
