/*
 * Outer RecyclerView adapter in which each row shows a section name above a nested list backed by
 * its own QuotationAdapter2. Every bind builds a fresh inner adapter and records it in adapterMap
 * under the row position. addData1 later pushes update maps into those recorded inner adapters. A
 * tap on a section name goes to OnItemClickListener2 with the row position. A tap on an inner row
 * copies every row of that section and opens QuotationDetailActivity with the copy and the tapped
 * index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.Beans.NewMarketListImportBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.marketFragment.QuotationDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页二级列表
 * */
public class MarketQuotationAdapter2 extends RecyclerView.Adapter {

    private Context context;

    /**
     * Set through setOnRecyclerViewListener; while it is null, taps on section names do nothing.
     */
    private OnItemClickListener2 itemClickListener;
    public interface OnItemClickListener2{
        void onItemClick(int Position);
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    private ArrayList<NewMarketListImportBean> dataList = new ArrayList<>();
    /**
     * Holds only the inner adapter made by the most recent bind, because each bind overwrites it.
     */
    private QuotationAdapter2 innerAdapter;

    //二级表适配器
    private Map<Integer,QuotationAdapter2> adapterMap = new HashMap<Integer, QuotationAdapter2>();

    public MarketQuotationAdapter2(Context context) {
        this.context = context;
    }

    /**列表赋值*/
    public void setData(ArrayList<NewMarketListImportBean> data) {
        // Keeps the caller's list object itself, so later changes the caller makes to it appear on
        // the next bind; a null list gives zero rows.
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setDatas(ArrayList<NewMarketListImportBean> data) {
        // The copy is needed when data is the same list that getData returned: clearing dataList
        // first would otherwise empty data before addAll, leaving no rows.
        ArrayList<NewMarketListImportBean> copy = new ArrayList<>(data);
        this.dataList.clear();
        this.dataList.addAll(copy);
        notifyDataSetChanged();
    }

    //二级适配器
    public void addData1(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map) {
        // Visits entries in HashMap order, not row order, and stops at the first inner adapter
        // whose addData2 returns true, so adapters after it get no call.
        for (int index : adapterMap.keySet()) {
            boolean isFind = adapterMap.get(index).addData2(map);
            if(isFind) break;
        }
    }


    /**
     * Drops every recorded inner adapter; without it, addData1 keeps reaching adapters from rows
     * bound before a data change.
     */
    public void clearMap(){
        if(adapterMap != null){
            adapterMap.clear();
        }
    }

    public ArrayList<NewMarketListImportBean> getData(){
        return dataList;
    }



    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Both containers are shared by all rows and reused by every inner-row tap, which clears them
     * before refilling.
     */
    private Map<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>> beanMap = new HashMap<String, List<MarketSingleConfigItemBean.DataBean.ResultBean>>();
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> resultList = new ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuotationViewHolder holders = (QuotationViewHolder) holder;
        NewMarketListImportBean item = dataList.get(position);
        //二级菜单名
        holders.nameView.setText(item.getQuotationName());
        //二级列表
        holders.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Removing the animator here leaves the animator checks below with nothing to match, so
        // neither branch runs.
        holders.recyclerView.setItemAnimator(null);
        holders.position = position;
        ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean> data = item.getList();
        // A new inner adapter on every bind means scrolling a row back into view rebuilds its
        // nested list and attaches the click listener again.
        innerAdapter = new QuotationAdapter2(data, context);
        adapterMap.put(position, innerAdapter);


        //关闭条目变更动画
        if (holders.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) holders.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else if (holders.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) holders.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        holders.recyclerView.setAdapter(innerAdapter);

        //点击二级菜单
        innerAdapter.setOnRecyclerViewListener(new QuotationAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int Position) {
                // The bound check uses the list of the item captured at bind time, so a stale
                // index from that section is dropped.
                if (Position >= 0 && Position < item.getList().size()) {
                    //友盟第三方统计服务产品
                    MobclickAgent.onEvent(context, "dj_hqny");

                    //跳转报价详情
                    Intent intent = new Intent(context, QuotationDetailActivity.class);
                    intent.putExtra("markBean", (Serializable) item.getList().get(Position));
                    beanMap.clear();
                    resultList.clear();
                    // Copies ten fields of each row in the section into new ResultBean objects, so
                    // the detail screen gets the whole section together with the tapped index.
                    for (int i = 0; i < item.getList().size(); i++) {
                        MarketSingleConfigItemBean.DataBean.ResultBean bigBean = new MarketSingleConfigItemBean.DataBean.ResultBean();
                        bigBean.setName(item.getList().get(i).getName());
                        bigBean.setDate(item.getList().get(i).getDate());
                        bigBean.setRange(item.getList().get(i).getRange());
                        bigBean.setRangePercent(item.getList().get(i).getRangePercent());
                        bigBean.setTradePrice(item.getList().get(i).getTradePrice());
                        bigBean.setQuoteCode(item.getList().get(i).getQuoteCode());
                        bigBean.setHighPrice(item.getList().get(i).getHighPrice());
                        bigBean.setOpenPrice(item.getList().get(i).getOpenPrice());
                        bigBean.setLowPrice(item.getList().get(i).getLowPrice());
                        bigBean.setPreClosePrice(item.getList().get(i).getPreClosePrice());
                        resultList.add(bigBean);

                    }
                    beanMap.put("BigBean", resultList);
                    intent.putExtra("intentMap", (Serializable) beanMap);
                    // The index refers to the same order as the copied list, e.g. tapping the
                    // third row sends 2 and resultList.get(2) is its copy.
                    intent.putExtra("position", Position);
                    context.startActivity(intent);
                }
            }
        });

        holders.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotation_market_first, parent, false);
        return new QuotationViewHolder(view);
    }

    /**一级行情表*/
    class QuotationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Rewritten on every bind; onClick reads it, so it always holds the row bound to this
         * holder most recently.
         */
        public int position = 0;
        // 二级菜单名
        TextView nameView;
        //二级列表
        RecyclerView recyclerView;
        private QuotationViewHolder(View view) {
            super(view);

            recyclerView = view.findViewById(R.id.second_recyclerview);
            nameView = view.findViewById(R.id.section_name);
            // Only the name view reports to the outer listener; taps on inner rows go through the
            // inner adapter's listener.
            nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Guards against an empty list, a position outside the current list size and a missing
            // listener before reporting.
            if (view.getId() == R.id.section_name && null != dataList && dataList.size() > 0 && position >= 0 && position < dataList.size() && null != itemClickListener) {
                itemClickListener.onItemClick(position);
            }
        }
    }


}
