/*
 * Shows filter choices in a RecyclerView. Row 0 is the "全部" option drawn with a text layout, and
 * every later row is a star option drawn with an icon layout. Selection is kept in three places
 * that each tap updates together: selectionMap, selectedItems, and the caller's filterList, which
 * is changed in place. Binding reads filterList through StringUtils4.getTypes to preselect rows.
 * Tapping row 0 resets everything to "全部", while tapping another row drops "全部" and toggles that
 * row. Each tap rebinds all rows and then reports the position to the listener set through
 * setOnRecyclerViewListener, if there is one.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The two view-type codes are static but not final. onBindViewHolder switches on the literals
     * 0 and 1, which equal popupViewType and importViewType as they are set here.
     */
    private static int importViewType = 1;//布局区分
    private static int popupViewType = 0;
    private ArrayList<String> items = new ArrayList<>();//数据源
    /**
     * Row 0 is stored under the key "0", and every other row under its own item text, each mapped
     * to whether it is selected.
     */
    private HashMap<String,Boolean> selectionMap = new HashMap<>();//选项选定情况
    private OnItemClickListener2 onItemClickListener;

    private List<String> selectedItems = new ArrayList<>();//已选的数据
    private List<String> filterList;


    /**
     * Both lists are stored as passed, not copied, so taps add to and remove from the caller's
     * filterList directly. A null itemList makes getItemCount report zero.
     */
    public CalendarFilterAdapter(Context context, ArrayList<String> itemList,List<String> filterList) {
        this.context = context;
        this.items = itemList;
        this.filterList = filterList;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {//表示item的类型。
        return position == 0 ? popupViewType : importViewType;
    }

    /**
     * Returns the live selectedItems list, which later taps keep changing.
     */
    public List<String> getList() {
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case 0:
                if (position == 0) {
                    final PopupItemHolder popH = (PopupItemHolder) holder;
                    popH.position = position;
                    popH.textView.setText(items.get(position));
                    // A missing map entry counts as not selected. The row is also forced on when
                    // filterList contains its text, and it is then added to selectedItems only
                    // once.
                    boolean isSelect = selectionMap.get(String.valueOf(position)) != null && selectionMap.get(String.valueOf(position));
                    if(filterList.size() > 0 && StringUtils4.getTypes(filterList).contains(items.get(position))) {
                        isSelect = true;
                        selectionMap.put(String.valueOf(position), true);
                        if (!selectedItems.contains(items.get(position))){
                            selectedItems.add(items.get(position));
                        }
                    } else {
                        // Only fills in a default of false, so a true stored by an earlier tap
                        // survives rebinding.
                        if (selectionMap.get(String.valueOf(position)) == null)
                            selectionMap.put(String.valueOf(position), false);
                    }
                    popH.textView.setSelected(isSelect);
                    popH.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (position == 0) {
                                // Choosing row 0 wipes every other choice: selectedItems and
                                // filterList end up holding only "全部", and key "0" is the only
                                // index key left true.
                                setClearSelect();
                                selectionMap.put(String.valueOf(position), true);
                                filterList.clear();
                                if (!filterList.contains("全部")) {
                                    filterList.add("全部");
                                }
                                selectedItems.clear();
                                if (!selectedItems.contains("全部")){
                                    selectedItems.add("全部");
                                }
                            }
                            // Rebinds every row so the others pick up their cleared state, then
                            // forwards the tap to the holder, which reports it to the listener.
                            notifyDataSetChanged();
                            popH.onClick(view);
                        }
                    });
                }
                break;
            case 1:
                final ImportItemHolder impH = (ImportItemHolder) holder;
                impH.position = position;
                if (items.get(position).equals("3")) {
                    impH.starIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_sudi_xing3));
                } else if (items.get(position).equals("2")) {
                    impH.starIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_sudi_xing2));
                } else if (items.get(position).equals("1")) {
                    impH.starIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_sudi_xing1));
                }
                boolean isSelect = selectionMap.get(items.get(position)) != null && selectionMap.get(items.get(position));
               // Storing a default here guarantees an entry for this text before any tap, so the
               // unboxing lookup in the click handler cannot get null.
               if (selectionMap.get(items.get(position)) == null) {
                    selectionMap.put(items.get(position), false);
                }
                if(filterList.size() > 0 && StringUtils4.getTypes(filterList).contains(items.get(position))) {
                    isSelect = true;
                    selectionMap.put(items.get(position), true);
                    if (!selectedItems.contains(items.get(position))){
                        selectedItems.add(items.get(position));
                    }
                }
                impH.itemLayout.setSelected(isSelect);
                impH.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Leaves the "全部" state first: when filterList still holds "全部",
                        // selections are cleared and "全部" is removed from both lists before this
                        // row is toggled.
                        if (filterList.contains("全部")) {
                            setClearSelect();
                            selectedItems.remove("全部");
                            selectionMap.put(items.get(0), false);
                        }
                        if (StringUtils4.getTypes(filterList).contains("全部")) {
                            filterList.remove("全部");
                        }
                        // With exactly one selection, tapping a different row adds it, but tapping
                        // that same row does nothing, so the last choice cannot be turned off. For
                        // example, with selectedItems ["3"], tapping "2" gives ["3","2"], while
                        // tapping "3" keeps ["3"].
                        if (selectedItems.size() == 1) {
                            if (!selectedItems.get(0).equals(items.get(position))) {
                                selectionMap.put(items.get(position), true);
                                selectedItems.add(items.get(position));
                                filterList.add(items.get(position));
                            }
                        } else if (selectionMap.get(items.get(position))) {
                            selectionMap.put(items.get(position), false);
                            selectedItems.remove(items.get(position));
                            if(StringUtils4.getTypes(filterList).contains(items.get(position))) {
                                filterList.remove(items.get(position));
                            }
                        } else {
                            selectionMap.put(items.get(position), true);
                            selectedItems.add(items.get(position));
                            filterList.add(items.get(position));
                        }
                        notifyDataSetChanged();
                        impH.onClick(view);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup in_parent, int in_viewType) {
        // View type 0 gets the popup text layout and any other type gets the icon layout, matching
        // the cast that each case of onBindViewHolder makes.
        if (in_viewType == popupViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_popup_item, in_parent, false);
            return new PopupItemHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.data_calendar_import_item, in_parent, false);
            return new ImportItemHolder(view);
        }
    }


    class PopupItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        TextView textView;

        public PopupItemHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.checkbox_item);
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // Reports the holder's current layout position, not the stored position field, and
                // skips the call when no listener has been set.
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }


    class ImportItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int position;
        ImageView starIcon;
        LinearLayout itemLayout;

        public ImportItemHolder(View view) {
            super(view);
            starIcon=(ImageView)view.findViewById(R.id.iv_star_sum);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_item_import);
        }

        @Override
        public void onClick(View view) {

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }


    public void setClearSelect() {
        selectedItems.clear();
        // Resets only the index keys "0" up to items.size()-1, and leaves filterList untouched.
        // Rows keyed by their text are reset only where the text equals one of those index
        // strings, such as a row with text "2" in a list of three or more items.
        for(int i=0; i<items.size(); i++){
            selectionMap.put(String.valueOf(i), false);
        }
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        onItemClickListener = listener;
    }
}
