/*
 * Shows a list of market sections, each a header plus a grid of quotes driven by its own
 * MarketQuotationAdapter3. Tapping a header toggles the grid, and the choice is kept in
 * openSections by position so a recycled holder is restored on bind. The "more" text posts a
 * MessageHolder with the section's first key on the default EventBus. Tapping a quote copies every
 * child of that section into ResultBean objects and starts QuotationDetailActivity with the
 * clicked bean, the whole group and the clicked index. Child adapters are kept by position in
 * childAdapterMap so that addData1 can push updates into them.
 */
package unnamed;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketImportBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.manager.CustomGridLayoutManager;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketSectionAdapter extends RecyclerView.Adapter{

    /**
     * setDatas clears and refills this same list object rather than replacing it, so the list
     * given to the constructor must be non-null and mutable by the time setDatas is called.
     */
    private List<MarketImportBean.DataBean.ListBean> sectionList;
    /**
     * Only the adapter created by the most recent bind; per-section adapters are found through
     * childAdapterMap.
     */
    private MarketQuotationAdapter3 childAdapter;
    private OnItemClickListener2 onItemClickListener;
    private Context context;

    /**
     * Child adapter for each bound section position. A rebind of the same position replaces the
     * entry, clearMap empties it, and addData1 walks it to deliver updates.
     */
    private Map<Integer,MarketQuotationAdapter3> childAdapterMap = new HashMap<>();
    /**
     * Reused on every quote click: both are cleared and refilled with the clicked section's
     * children, then sent in the Intent as "intentMap", with the list under the key "BigBean".
     */
    private Map<String,List<MarketSingleConfigItemBean.DataBean.ResultBean>> resultMap=new HashMap<>();
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> resultList=new ArrayList<>();
    /**
     * Open or closed state of each section the user has toggled, keyed by adapter position.
     */
    private Map<Integer, Boolean> openSections = new HashMap<>();

    public MarketSectionAdapter(List<MarketImportBean.DataBean.ListBean> sectionList, Context context){
        this.sectionList = sectionList;
        this.context = context;
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one section row's views. Its position field is rewritten on each bind so that clicks
     * know which section and which openSections entry they belong to.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView sectionNameView;
        TextView moreView;
        RecyclerView childRecyclerView;
        ImageView openIcon;
        RelativeLayout headerLayout;
        public int position = 0;
        /**
         * Visibility the inflated layout gives the grid, used as the open state of any section the
         * user has never toggled.
         */
        boolean openByDefault;

        private  SectionViewHolder(View view)
        {
            super(view);
            childRecyclerView = view.findViewById(R.id.second_recyclerview);
            sectionNameView = view.findViewById(R.id.section_name);
            moreView = view.findViewById(R.id.tv_more);
            headerLayout = view.findViewById(R.id.rl_layout);
            openIcon = view.findViewById(R.id.iv_open);
            // Read in the constructor, before any bind changes visibility, so it reflects the
            // layout resource rather than a previous section's state.
            openByDefault = childRecyclerView.getVisibility() == View.VISIBLE;
            // Both the header and the "more" text go to onClick below, which tells them apart by
            // view id.
            headerLayout.setOnClickListener(this);
            moreView.setOnClickListener(this);
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.rl_layout:
                    // The open or closed state is recorded per section position and restored on bind.
                    if(childRecyclerView.getVisibility() == View.VISIBLE)
                    {
                        openIcon.setImageResource(R.mipmap.import_closo);
                        childRecyclerView.setVisibility(View.GONE);
                        openSections.put(position, false);

                    }else{
                        openIcon .setImageResource(R.mipmap.import_open);
                        childRecyclerView.setVisibility(View.VISIBLE);
                        openSections.put(position, true);
                    }
                    break;
                case R.id.tv_more:
                    // Guards against a stale position, for example position 5 after setDatas
                    // shrank the list to 3 sections, which would otherwise throw
                    // IndexOutOfBoundsException.
                    if(sectionList != null && sectionList.size() > 0
                            && position >= 0 && position < sectionList.size()) {
                        EventBus.getDefault().post(new MessageHolder(sectionList.get(position).getFirstKey()));
                    }
                    break;
            }
        }
    }

    public interface OnItemClickListener2{
        void onItemClick(int postion);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_important_section, parent,false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        final MarketImportBean.DataBean.ListBean listBean = sectionList.get(position);
        //第一级标题,大标题
        sectionViewHolder.sectionNameView.setText(listBean.getFirstName());
        // A fresh layout manager and child adapter are set on every bind, so a recycled holder
        // never shows another section's grid.
        sectionViewHolder.childRecyclerView.setLayoutManager(new CustomGridLayoutManager(context,3));
        // A null item animator turns off item animations in the grid.
        sectionViewHolder.childRecyclerView.setItemAnimator(null);
        // Keeps the holder's position in step with this bind so onClick reads the right section.
        sectionViewHolder.position = position;

        /**
         * 第二级标题,具体goodsItem
         */
        List<MarketImportBean.DataBean.ListBean.ChildsBean> childsBeanList = listBean.getChilds();

        childAdapter = new MarketQuotationAdapter3(childsBeanList, context);
        // This map entry, not the childAdapter field, is what addData1 later reaches for this
        // position.
        childAdapterMap.put(position,childAdapter);
        sectionViewHolder.childRecyclerView.setAdapter(childAdapter);

        childAdapter.setOnRecyclerViewListener(new MarketQuotationAdapter3.OnItemClickListener2() {
            @Override
            public void onItemClick(int clickPosition) {
                // listBean is the section captured at bind time; the bounds check keeps a stale
                // click index from throwing.
                if(clickPosition >= 0 && clickPosition < listBean.getChilds().size()){

                    /**
                     * 具体Goods的点击事件处理
                     */
                    String sn = listBean.getChilds().get(clickPosition).getKeyRemark().replace("&", "").replace(".", "")
                            .replace("(", "").replace(")", "").replace("+", "");
                    // The full-width ＆ is not matched by the ASCII & replace. For "S＆P500",
                    // substring(0, 1) gives "S" and substring(2) gives "P500", so the result is
                    // "SP500".
                    if (sn.equals("S＆P500")) {
                        sn = sn.substring(0, 1) + sn.substring(2, sn.length());//去掉全角＆
                    }
                    // Two analytics events are sent per click: one specific to this quote,
                    // prefixed dj_hq_, and the generic dj_hqny.
                    MobclickAgent.onEvent(context,"dj_hq_"+sn);
                    MobclickAgent.onEvent(context,"dj_hqny");
                    /**
                     * 传递值并跳转到K线详情页面
                     */
                    Intent intent = new Intent(context, QuotationDetailActivity.class);
                    // Copies the clicked child into a ResultBean, the type the detail screen
                    // receives as "markBean"; the child's second name and second key become the
                    // bean's name and key.
                    MarketSingleConfigItemBean.DataBean.ResultBean marketBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                    marketBean.setName(listBean.getChilds().get(clickPosition).getSecondName());
                    marketBean.setDecimalDigits(listBean.getChilds().get(clickPosition).getDecimalDigits());
                    marketBean.setDate(listBean.getChilds().get(clickPosition).getDate());
                    marketBean.setRange(listBean.getChilds().get(clickPosition).getRange());
                    marketBean.setRangePercent(listBean.getChilds().get(clickPosition).getRangePercent());
                    marketBean.setTradePrice(listBean.getChilds().get(clickPosition).getTradePrice());
                    marketBean.setKey(listBean.getChilds().get(clickPosition).getSecondKey());
                    marketBean.setKeyRemark(listBean.getChilds().get(clickPosition).getKeyRemark());
                    marketBean.setHighPrice(listBean.getChilds().get(clickPosition).getHighPrice());
                    marketBean.setOpenPrice(listBean.getChilds().get(clickPosition).getOpenPrice());
                    marketBean.setLowPrice(listBean.getChilds().get(clickPosition).getLowPrice());
                    marketBean.setPreClosePrice(listBean.getChilds().get(clickPosition).getPreClosePrice());
                    marketBean.setKeyWord(listBean.getChilds().get(clickPosition).getKeyWord());

                    intent.putExtra("markBean",marketBean);

                    // Cleared first so that the map and list hold only this section's children,
                    // not those left from an earlier click.
                    resultMap.clear();
                    resultList.clear();

                    /**
                     * 把这一组的所有数据一份传递给K线详情页面
                     */
                    for(int i=0;i<listBean.getChilds().size();i++){
                        // One ResultBean per child in list order, so the "position" extra indexes
                        // the clicked entry within the "BigBean" list.
                        MarketSingleConfigItemBean.DataBean.ResultBean marketBean1 = new MarketSingleConfigItemBean.DataBean.ResultBean();
                        marketBean1.setName(listBean.getChilds().get(i).getSecondName());
                        marketBean1.setDecimalDigits(listBean.getChilds().get(i).getDecimalDigits());
                        marketBean1.setDate(listBean.getChilds().get(i).getDate());
                        marketBean1.setRange(listBean.getChilds().get(i).getRange());
                        marketBean1.setRangePercent(listBean.getChilds().get(i).getRangePercent());
                        marketBean1.setTradePrice(listBean.getChilds().get(i).getTradePrice());
                        marketBean1.setKey(listBean.getChilds().get(i).getSecondKey());
                        marketBean1.setKeyRemark(listBean.getChilds().get(i).getKeyRemark());
                        marketBean1.setHighPrice(listBean.getChilds().get(i).getHighPrice());
                        marketBean1.setOpenPrice(listBean.getChilds().get(i).getOpenPrice());
                        marketBean1.setLowPrice(listBean.getChilds().get(i).getLowPrice());
                        marketBean1.setPreClosePrice(listBean.getChilds().get(i).getPreClosePrice());
                        marketBean1.setKeyWord(listBean.getChilds().get(i).getKeyWord());
                        resultList.add(marketBean1);
                    }
                    resultMap.put("BigBean",resultList);
                    // Map itself is not Serializable, so the cast selects the Serializable
                    // overload of putExtra; the runtime HashMap satisfies it.
                    intent.putExtra("intentMap", (Serializable)resultMap);
                    intent.putExtra("position",clickPosition);
                    context.startActivity(intent);
                }
            }
        });
        sectionViewHolder.itemView.setTag(position);
        Boolean stored = openSections.get(position);
        // A section the user never toggled has no entry and falls back to the layout default; for
        // example, with the grid VISIBLE in the layout and no toggle, open is true. Icon and
        // visibility are both set on every bind because holders are recycled across sections.
        boolean open = stored != null ? stored : sectionViewHolder.openByDefault;
        sectionViewHolder.openIcon.setImageResource(open ? R.mipmap.import_open : R.mipmap.import_closo);
        sectionViewHolder.childRecyclerView.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a missing list shows zero rows.
        return sectionList == null ? 0 : sectionList.size();
    }

    /**
     * 更新调用的方法
     * @param resultMap
     */
    public void addData1(Map<String,MarketSingleConfigItemBean.DataBean.ResultBean> resultMap) {
        // Offers the update to each child adapter in HashMap order and stops at the first whose
        // addData2 returns true; the order in which adapters are tried is unspecified.
        for(Integer key:childAdapterMap.keySet()){
            MarketQuotationAdapter3 marketAdapter =  childAdapterMap.get(key);
            if(marketAdapter.addData2(resultMap))
                break;
        }
    }

    /**
     * Drops every cached child adapter, so addData1 does nothing until sections are bound again.
     */
    public void clearMap(){
        if(childAdapterMap != null){
            childAdapterMap.clear();
        }
    }

    public void setDatas(List<MarketImportBean.DataBean.ListBean> sectionListBeans) {
        // Clear runs before addAll, so the argument must be a different list from the adapter's
        // own. openSections is not reset, so toggled states carry over by position.
        sectionList.clear();
        sectionList.addAll(sectionListBeans);
        notifyDataSetChanged();
    }
}
