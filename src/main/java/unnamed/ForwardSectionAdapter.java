/*
 * A RecyclerView adapter that shows one row per market section: a header with the section name and
 * a nested list of quotation rows. Each bind creates a fresh MarketQuotationAdapter and stores it
 * in adapterMap under the section position, so addData1 can later pass incoming data to the bound
 * child lists. Tapping a header shows or hides its nested list and records that choice in
 * openSections, which applyOpenState reads back on every bind so a recycled holder does not keep
 * another section's state. For sections whose hasChild value is "false", tapping a row logs
 * analytics events and opens QuotationDetailActivity with that row plus a copy of every row in the
 * section. When hasFooter is set, one extra position after the sections shows the view given to
 * setmFooterView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ForWardBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForwardSectionAdapter extends RecyclerView.Adapter{
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; they only
     * need to differ from each other.
     */
    public static final int TYPE_ITEM = 0x1111;
    public static final int TYPE_FOOTER = 0x1113;
    /**
     * Read by getItemViewType, getItemCount and onBindViewHolder, so it must be set before the
     * list lays out. If it is true, setmFooterView must also have been called, since
     * onCreateViewHolder wraps footerView as it stands.
     */
    private boolean hasFooter = false;
    /**
     * Holds only the child adapter created by the latest bind; each bind overwrites it, and
     * adapterMap is what keeps the adapter for each section.
     */
    private MarketQuotationAdapter resultAdapter;
    private View footerView;
    /**
     * Shared with the caller: setDatas empties and refills this same list instead of replacing it.
     */
    private List<ForWardBean.DataBean.ResultBeanX> dataList;
    private Context context;
    /**
     * When null or empty, each child adapter gets the tv_rise_down_number_tip string instead.
     */
    private String flag;
    private OnItemClickListener2 onRecyclerViewListener;
    /**
     * Child adapters keyed by section position; binding a position again replaces its entry.
     */
    private Map<Integer, MarketQuotationAdapter> adapterMap = new HashMap<>();
    /**
     * Reused by every row tap: cleared and refilled, then put into the detail Intent under the
     * "intentMap" extra with the key "BigBean".
     */
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> beanMap = new HashMap<>();
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> beanList = new ArrayList<>();
    /**
     * Open or closed state of each section the user has toggled, keyed by adapter position.
     */
    private Map<Integer, Boolean> openSections = new HashMap<>();
    /**
     * Keeps the given list itself rather than a copy, so later changes by either side are visible
     * to the other.
     */
    public ForwardSectionAdapter(List<ForWardBean.DataBean.ResultBeanX> dataList,Context context){
        this.dataList = dataList;
        this.context = context;
    }
    /**
     * Holder for one section. The position field is updated on each bind and is the key used to
     * store the toggle state in openSections.
     */
    class SectionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sectionName;
        RecyclerView childRecycler;
        ImageView openIcon;
        RelativeLayout sectionLayout;
        public int position = 0;
        boolean openByDefault;
        private SectionHolder(View view){
            super(view);
            childRecycler = view.findViewById(R.id.second_recyclerview);
            sectionName = view.findViewById(R.id.section_name);
            sectionLayout = view.findViewById(R.id.rl_layout);
            openIcon = view.findViewById(R.id.iv_open);
            // Read once, from the inflated layout before any bind changes it, and used by
            // applyOpenState for sections the user has never toggled.
            openByDefault = childRecycler.getVisibility() == View.VISIBLE;
            // The whole header area acts as the toggle, not just the arrow icon.
            sectionLayout.setOnClickListener(SectionHolder.this);
        }
        /**
         * 二级目录的点击方法
         */
        @Override
        public void onClick(View v) {
            // The open or closed state is recorded per section position and restored on bind.
            switch (v.getId()) {
                case R.id.rl_layout:
                    // The choice depends on current visibility, so each tap flips the state. The
                    // icon and the stored flag are updated together so a later rebind shows the
                    // same thing.
                    if (childRecycler.getVisibility() == View.VISIBLE) {
                        openIcon.setImageResource(R.mipmap.import_closo);
                        childRecycler.setVisibility(View.GONE);
                        openSections.put(position, false);
                    } else {
                        openIcon.setImageResource(R.mipmap.import_open);
                        childRecycler.setVisibility(View.VISIBLE);
                        openSections.put(position, true);
                    }
                    break;
            }
        }
    }
    /**
     * Wraps the view given to setmFooterView with no bound data.
     */
    class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View view){
            super(view);
        }
    }
    /**
     * After clearing, addData1 has no adapters to offer data to until sections are bound again.
     */
    public void clearMap(){
        if(adapterMap!=null){
            adapterMap.clear();
        }
    }

    public interface OnItemClickListener2{
        public void onItemClick(int position);
    }

    /**
     * With a footer, the index one past the last section is the footer. For example, with 3
     * sections, positions 0 to 2 are items and 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (!hasFooter) {
            return TYPE_ITEM;
        } else {
            if (position == dataList.size()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * Clears and refills the shared list in place, then redraws every row. Each rebind creates new
     * child adapters.
     */
    public void setDatas(List<ForWardBean.DataBean.ResultBeanX> datas){
        dataList.clear();
        dataList.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Adds one slot for the footer. With a footer and no data the count is 1, and
        // onBindViewHolder leaves that slot alone.
        return hasFooter ? dataList.size() + 1 : dataList.size();
    }
    /**
     * Does not notify the RecyclerView; the change shows on the next layout or notify call.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }
    public void setmFooterView(View view) {
        this.footerView = view;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }
    /**
     * Offers the data to each stored child adapter in turn and stops at the first whose addData2
     * returns true. HashMap keys have no fixed order, so which adapter is tried first is not set
     * by section position. With an empty map nothing happens.
     */
    public void addData1(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> DataMap){
        for(Integer i : adapterMap.keySet()){
            boolean b = adapterMap.get(i).addData2(DataMap);
            if(b){
                break;
            }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer reuses the single supplied view rather than inflating a new one.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(footerView);
        }
        // Inflated with attachToParent false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_forward_section, parent, false);
        return new SectionHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //如果有表尾的话就多占一个位置
        SectionHolder sectionHolder = null;
        // Without a footer every position is a section, so the cast cannot meet a FooterHolder.
        if (!hasFooter) {
            sectionHolder = (SectionHolder) holder;
            final ForWardBean.DataBean.ResultBeanX section = dataList.get(position);
            sectionHolder.sectionName.setText(section.getName());
            // A fresh layout manager is set on each bind. The nested list gets no item animator.
            sectionHolder.childRecycler.setLayoutManager(new FullyLinearLayoutManager(context));
            sectionHolder.childRecycler.setItemAnimator(null);
            // Stored so that header clicks record their state under this section's index.
            sectionHolder.position = position;
            final List<ForWardBean.DataBean.ResultBeanX.ResultBean> result = section.getResult();
            // A new child adapter is built on every bind and replaces the old entry in adapterMap
            // for this position.
            resultAdapter = new MarketQuotationAdapter(result,context);
            resultAdapter.setIsHasChild(section.getHasChild());
            adapterMap.put(position,resultAdapter);
            // An empty or unset flag falls back to the string resource.
            if (flag==null || flag.equals("")){
                resultAdapter.setFlag(context.getResources().getString(R.string.tv_rise_down_number_tip));
            }else {
                resultAdapter.setFlag(flag);
            }
            // Any hasChild value other than "false" empties the list returned by getResult(), the
            // same list just passed to the child adapter, so that section shows no rows.
            // getHasChild() must not be null here, because equals is called on it.
            if (!section.getHasChild().equals("false")){
                result.clear();
            }
            sectionHolder.childRecycler.setAdapter(resultAdapter);
            if (section.getHasChild().equals("false")){
                // Only sections whose hasChild value is "false" open a detail screen on row tap.
                resultAdapter.setOnRecyclerViewListener(new MarketQuotationAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(int position) {
                        // Checked against the live list size, so a tap with a stale or negative
                        // index does nothing.
                        if (position>=0 && position < section.getResult().size()){
                            String keyRemark = section.getResult().get(position).getKeyRemark();
                            // Strips "&", ".", "(", ")" and "+" to build the event id. For
                            // example, "A.B(C)+" becomes "ABC".
                            keyRemark = keyRemark.replace("&","");
                            keyRemark = keyRemark.replace(".","");
                            keyRemark = keyRemark.replace("(","");
                            keyRemark = keyRemark.replace(")","");
                            keyRemark = keyRemark.replace("+","");
                            //兼容S&P500是一个这样的字段
                            if(keyRemark.equals("S＆P500"))
                                keyRemark = keyRemark.substring(0,1)+keyRemark.substring(2,keyRemark.length());
                            // The replace calls remove only the ASCII "&", so a full-width "＆"
                            // survives them. The check above cuts out the second character, so
                            // "S＆P500" becomes "SP500" and the event sent is "dj_hq_SP500". A
                            // second, fixed event is sent on every tap.
                            MobclickAgent.onEvent(context, "dj_hq_"+keyRemark);
                            MobclickAgent.onEvent(context,"dj_hqny");
                            Intent intent = new Intent(context, QuotationDetailActivity.class);
                            // Copies the tapped row's fields into the bean type the detail screen
                            // receives as "markBean".
                            MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                            resultBean.setName(section.getResult().get(position).getName());
                            resultBean.setDecimalDigits(section.getResult().get(position).getDecimalDigits());
                            resultBean.setDate(section.getResult().get(position).getDate());
                            resultBean.setRange(section.getResult().get(position).getRange());
                            resultBean.setRangePercent(section.getResult().get(position).getRangePercent());
                            resultBean.setTradePrice(section.getResult().get(position).getTradePrice());
                            resultBean.setKey(section.getResult().get(position).getKey());
                            resultBean.setKeyRemark(section.getResult().get(position).getKeyRemark());
                            resultBean.setHighPrice(section.getResult().get(position).getHighPrice());
                            resultBean.setOpenPrice(section.getResult().get(position).getOpenPrice());
                            resultBean.setLowPrice(section.getResult().get(position).getLowPrice());
                            resultBean.setPreClosePrice(section.getResult().get(position).getPreClosePrice());
                            resultBean.setKeyWord(section.getResult().get(position).getKeyWord());
                            intent.putExtra("markBean",resultBean);
                            // Both are fields, so the previous tap's contents must be cleared
                            // first. Otherwise rows from an earlier section would pile up in the
                            // list.
                            beanMap.clear();
                            beanList.clear();
                            // Copies every row in its original order, so index i in "BigBean"
                            // matches the "position" extra.
                            for(int i=0;i<section.getResult().size();i++){
                                MarketSingleConfigItemBean.DataBean.ResultBean resultBean1 = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                resultBean1.setName(section.getResult().get(i).getName());
                                resultBean1.setDecimalDigits(section.getResult().get(i).getDecimalDigits());
                                resultBean1.setDate(section.getResult().get(i).getDate());
                                resultBean1.setRange(section.getResult().get(i).getRange());
                                resultBean1.setRangePercent(section.getResult().get(i).getRangePercent());
                                resultBean1.setTradePrice(section.getResult().get(i).getTradePrice());
                                resultBean1.setKey(section.getResult().get(i).getKey());
                                resultBean1.setKeyRemark(section.getResult().get(i).getKeyRemark());
                                resultBean1.setHighPrice(section.getResult().get(i).getHighPrice());
                                resultBean1.setOpenPrice(section.getResult().get(i).getOpenPrice());
                                resultBean1.setLowPrice(section.getResult().get(i).getLowPrice());
                                resultBean1.setPreClosePrice(section.getResult().get(i).getPreClosePrice());
                                resultBean1.setKeyWord(section.getResult().get(i).getKeyWord());
                                beanList.add(resultBean1);
                            }
                            beanMap.put("BigBean",beanList);
                            // Cast because the field is declared as Map, while putExtra needs a
                            // Serializable. HashMap implements Serializable.
                            intent.putExtra("intentMap", (Serializable)beanMap);
                            intent.putExtra("position",position);
                            context.startActivity(intent);
                        }
                    }
                });
            }
            // The tag holds the section index on the item view.
            sectionHolder.itemView.setTag(position);
            // Runs after the new adapter is set, so a recycled holder shows this section's stored
            // open state instead of the last one it displayed.
            applyOpenState(sectionHolder, position);
        }else{
            // With a footer and no sections, the only position is the footer, so there is nothing
            // to bind.
            if (dataList.size() == 0) {
                // 如果有表尾的话，并且数据源size是0的话就不予处理，供无数据时显示
                return;
            }
            // Positions at or past the section count are the footer, which needs no binding.
            if(position<dataList.size()){
                sectionHolder = (SectionHolder) holder;
                final ForWardBean.DataBean.ResultBeanX section = dataList.get(position);
                sectionHolder.sectionName.setText(section.getName());
                sectionHolder.childRecycler.setLayoutManager(new FullyLinearLayoutManager(context));
                sectionHolder.childRecycler.setItemAnimator(null);
                sectionHolder.position = position;
                final List<ForWardBean.DataBean.ResultBeanX.ResultBean> result = section.getResult();
                // In this branch the list is cleared before the child adapter is built. Both steps
                // use the same list, so the result matches the branch without a footer.
                if (!section.getHasChild().equals("false")){
                    result.clear();
                }
                resultAdapter = new MarketQuotationAdapter(result,context);
                resultAdapter.setIsHasChild(section.getHasChild());
                adapterMap.put(position,resultAdapter);
                if (flag==null || flag.equals("")){
                    resultAdapter.setFlag(context.getResources().getString(R.string.tv_rise_down_number_tip));
                }else {
                    resultAdapter.setFlag(flag);
                }
                sectionHolder.childRecycler.setAdapter(resultAdapter);
                if (section.getHasChild().equals("false")){
                    // Row tap handling is the same as in the branch without a footer: analytics
                    // events, then the detail screen with the tapped row and a copy of all rows.
                    resultAdapter.setOnRecyclerViewListener(new MarketQuotationAdapter.OnItemClickListener2() {
                        @Override
                        public void onItemClick(int position) {
                            if (position>=0 && position < section.getResult().size()){
                                String keyRemark = section.getResult().get(position).getKeyRemark();
                                keyRemark = keyRemark.replace("&","");
                                keyRemark = keyRemark.replace(".","");
                                keyRemark = keyRemark.replace("(","");
                                keyRemark = keyRemark.replace(")","");
                                keyRemark = keyRemark.replace("+","");
                                //兼容S&P500是一个这样的字段
                                if(keyRemark.equals("S＆P500"))
                                    keyRemark = keyRemark.substring(0,1)+keyRemark.substring(2,keyRemark.length());
                                MobclickAgent.onEvent(context, "dj_hq_"+keyRemark);
                                MobclickAgent.onEvent(context,"dj_hqny");
                                Intent intent = new Intent(context, QuotationDetailActivity.class);
                                MarketSingleConfigItemBean.DataBean.ResultBean resultBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                resultBean.setName(section.getResult().get(position).getName());
                                resultBean.setDecimalDigits(section.getResult().get(position).getDecimalDigits());
                                resultBean.setDate(section.getResult().get(position).getDate());
                                resultBean.setRange(section.getResult().get(position).getRange());
                                resultBean.setRangePercent(section.getResult().get(position).getRangePercent());
                                resultBean.setTradePrice(section.getResult().get(position).getTradePrice());
                                resultBean.setKey(section.getResult().get(position).getKey());
                                resultBean.setKeyRemark(section.getResult().get(position).getKeyRemark());
                                resultBean.setHighPrice(section.getResult().get(position).getHighPrice());
                                resultBean.setOpenPrice(section.getResult().get(position).getOpenPrice());
                                resultBean.setLowPrice(section.getResult().get(position).getLowPrice());
                                resultBean.setPreClosePrice(section.getResult().get(position).getPreClosePrice());
                                resultBean.setKeyWord(section.getResult().get(position).getKeyWord());
                                intent.putExtra("markBean",resultBean);
                                beanMap.clear();
                                beanList.clear();
                                for(int i=0;i<section.getResult().size();i++){
                                    MarketSingleConfigItemBean.DataBean.ResultBean resultBean1 = new MarketSingleConfigItemBean.DataBean.ResultBean();
                                    resultBean1.setName(section.getResult().get(i).getName());
                                    resultBean1.setDecimalDigits(section.getResult().get(i).getDecimalDigits());
                                    resultBean1.setDate(section.getResult().get(i).getDate());
                                    resultBean1.setRange(section.getResult().get(i).getRange());
                                    resultBean1.setRangePercent(section.getResult().get(i).getRangePercent());
                                    resultBean1.setTradePrice(section.getResult().get(i).getTradePrice());
                                    resultBean1.setKey(section.getResult().get(i).getKey());
                                    resultBean1.setKeyRemark(section.getResult().get(i).getKeyRemark());
                                    resultBean1.setHighPrice(section.getResult().get(i).getHighPrice());
                                    resultBean1.setOpenPrice(section.getResult().get(i).getOpenPrice());
                                    resultBean1.setLowPrice(section.getResult().get(i).getLowPrice());
                                    resultBean1.setPreClosePrice(section.getResult().get(i).getPreClosePrice());
                                    resultBean1.setKeyWord(section.getResult().get(i).getKeyWord());
                                    beanList.add(resultBean1);
                                }
                                beanMap.put("BigBean",beanList);
                                intent.putExtra("intentMap", (Serializable)beanMap);
                                intent.putExtra("position",position);
                                context.startActivity(intent);
                            }
                        }
                    });
                }
                sectionHolder.itemView.setTag(position);
                // Restores the open or closed state, as in the branch without a footer.
                applyOpenState(sectionHolder, position);
            }
        }
    }
    /**
     * A stored toggle wins. Otherwise the layout's starting visibility is used. For example, a
     * never-toggled section whose nested list was inflated VISIBLE shows the open icon and the
     * list. After one tap, openSections holds false, and later binds hide it.
     */
    private void applyOpenState(SectionHolder holder, int position) {
        Boolean stored = openSections.get(position);
        boolean open = stored != null ? stored : holder.openByDefault;
        holder.openIcon.setImageResource(open ? R.mipmap.import_open : R.mipmap.import_closo);
        holder.childRecycler.setVisibility(open ? View.VISIBLE : View.GONE);
    }
    public void setOnRecyclerViewListener(OnItemClickListener2 onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
}
