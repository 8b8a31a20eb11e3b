/*
 * Shows one RecyclerView row per filter group, each with a title and a nested four-column grid of
 * the group's children backed by a new CheckableListAdapter. A row whose title equals one of five
 * string resources hands its nested adapter one of this adapter's five selection lists through
 * setLists. The getters turn each list into a string with StringUtils4.getTypes. Taps on a whole
 * row go to the listener set through setOnRecyclerViewListener, with the row's layout position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchConditionBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterPopupAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied: setDatas clears and refills this same list, so it also
     * changes the list the caller passed to the constructor.
     */
    private List<SearchConditionBean.DataBean> dataList;
    private Context context;

    private OnItemClickListener2 listener;//事件回调监听

    /**
     * Five selection lists, each paired with one title resource in onBindViewHolder; they belong
     * to this adapter, so they outlast the nested adapters that every bind creates anew.
     */
    private List<String> regulatorList = new ArrayList<>();
    private List<String> platformTypeList = new ArrayList<>();
    private List<String> tradeModeList = new ArrayList<>();
    private List<String> regTimeIndexList = new ArrayList<>();
    private List<String> fundingMethodList = new ArrayList<>();

    public FilterPopupAdapter(List<SearchConditionBean.DataBean> dataList, Context context) {
        this.dataList=dataList;
        this.context = context;
    }

    public interface OnItemClickListener2 {
        //点击事件的接口,外部点击事件监听
        void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * The int argument is the view type, not a position; every row uses the same layout, so it is
     * ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_detial_choose_popup, parent, false);

        return new ChooseViewHolder(view);
    }

    class ChooseViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView nameView;
        RecyclerView recyclerView;
        public int selectedPosition;


        /**
         * A tap anywhere on the row reports getLayoutPosition(), the row's position in the current
         * layout; when no listener has been set, nothing happens.
         */
        @Override
        public void onClick(View v) {
            if (listener != null){
                listener.onItemClick(getLayoutPosition());
            }

        }

        private ChooseViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview_choose);
            nameView = (TextView) itemView.findViewById(R.id.choose_name);
            // The holder is its own click listener, so each inflated row forwards taps through
            // onClick.
            itemView.setOnClickListener(this);
        }
    }
    /**
     * Each bind builds a new grid layout manager and CheckableListAdapter for the row's children;
     * only a row whose parent name equals one of the five resource strings gets a shared selection
     * list, and any other title gets none.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ChooseViewHolder chooseViewHolder  = (ChooseViewHolder) viewHolder;
        final SearchConditionBean.DataBean dataBean = dataList.get(position);
        final List<SearchConditionBean.DataBean.ChildNameEntryListBean> childNameEntryList = dataBean.getChildNameEntryList();
        chooseViewHolder.nameView.setText(dataBean.getParentName());
        chooseViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        chooseViewHolder.recyclerView.setItemAnimator(null);
        final CheckableListAdapter adapter = new CheckableListAdapter(childNameEntryList,context);
        // Titles are matched against the localized resource text, so the pairing of row and list
        // depends on getParentName returning exactly that text.
        if (context.getResources().getString(R.string.tv_manage_organization_tip).equals(dataBean.getParentName())) {
            adapter.setLists(regulatorList);
        } else if (context.getResources().getString(R.string.tv_platform_info_tip).equals(dataBean.getParentName())) {
            adapter.setLists(platformTypeList);
        } else if (context.getResources().getString(R.string.tv_trade_platform_tip).equals(dataBean.getParentName())) {
            adapter.setLists(tradeModeList);
        } else if (context.getResources().getString(R.string.tv_charge_way_tip).equals(dataBean.getParentName())) {
            adapter.setLists(fundingMethodList);
        } else if (context.getResources().getString(R.string.tv_open_time_tip).equals(dataBean.getParentName())) {
            adapter.setLists(regTimeIndexList);
        }
        chooseViewHolder.recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewListener(new CheckableListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int clickPosition) {
                // Drops clicks outside the child list, such as -1 (RecyclerView.NO_POSITION) or an
                // index left stale after the list shrank.
                if (clickPosition < 0 || clickPosition >= childNameEntryList.size()) {
                    return;
                }
                // Only the exact value "single" picks single choice; any other select type takes
                // the multi-choice path, both passing the clicked child's value and index.
                if (dataBean.getSelectType().equals("single")) {
                    adapter.setChooseOnlyOne(childNameEntryList.get(clickPosition).getValue(), clickPosition);

                } else {
                    adapter.setChooseMore(childNameEntryList.get(clickPosition).getValue(), clickPosition);

                }
            }
        });
        // Stores the adapter position as an Integer tag on the row view.
        chooseViewHolder.itemView.setTag(position);
    }

    /**
     * Each of these five getters converts a different shared selection list with
     * StringUtils4.getTypes.
     */
    public String getRegulator() {
        return StringUtils4.getTypes(regulatorList);
    }

    public String getPlatformType() {
        return StringUtils4.getTypes(platformTypeList);
    }

    public String getTradeMode() {
        return StringUtils4.getTypes(tradeModeList);
    }

    public String getRegTimeIndex() {
        return StringUtils4.getTypes(regTimeIndexList);
    }

    public String getFundingMethod() {
        return StringUtils4.getTypes(fundingMethodList);
    }
    private String regulatorText;
    private String platformText;
    private String tradeModeText;
    private String regTimeText;
    private String fundingText;

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * The copy is taken before clear(), so passing the very list that backs this adapter still
     * works: without it, clear() would empty the source before addAll, leaving no rows.
     */
    public void setDatas(List<SearchConditionBean.DataBean> list) {
        List<SearchConditionBean.DataBean> copy = new ArrayList<>(list);
        dataList.clear();
        dataList.addAll(copy);
        notifyDataSetChanged();
    }
    private String getList(Map<String, Boolean> chooseMap) {
        Set<Map.Entry<String, Boolean>> entrySet = chooseMap.entrySet();
        List<String> lists = new ArrayList<>();
        for (Map.Entry en : entrySet) {
            if ((Boolean) en.getValue()) {
                lists.add(en.getKey().toString());
            }
        }
        return StringUtils4.getTypes(lists);
    }
}
