/*
 * Shows market quotes as square tiles in a RecyclerView grid: each tile shows a name, trade price,
 * change and change percent, coloured by the sign of the change. The list comes from SetData,
 * which keeps the caller's list, or setDatas, which copies it. addData2 then merges pushed quote
 * updates into the matching bean by quote code and refreshes that one row. Each bind reads two
 * preferences, one for which direction is red and one for the background style, tints the tile,
 * then posts a 500 ms reset to the gray background. Clicks report the layout position through
 * OnItemClickListener2.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotationMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the tile's views and forwards clicks on the whole item view to the adapter's listener,
     * if one is set.
     */
    class MarketViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Set on every bind but unused by onClick, which asks RecyclerView for the current layout
         * position instead.
         */
        public int position;
        RelativeLayout relativeLayout;
        TextView nameView;
        TextView tradePriceView;
        TextView rangeView;
        TextView rangePercentView;
        public MarketViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.marked_zx_relativelayout);
            nameView = itemView.findViewById(R.id.websocket_name);
            tradePriceView = itemView.findViewById(R.id.tradeprice);
            rangeView = itemView.findViewById(R.id.tv_range);
            rangePercentView= itemView.findViewById(R.id.range_percent);
            itemView.setOnClickListener(this);
        }
        public TextView getName() {
            return nameView;
        }
        public TextView getRange() {
            return rangeView;
        }
        public RelativeLayout getRelativelayout(){return relativeLayout; }
        public TextView getRangePercent() {
            return rangePercentView;
        }
        /**
         * Despite the name, this returns the trade price view.
         */
        public TextView getTradePercent() {
            return tradePriceView;
        }
        @Override
        public void onClick(View v) {
            // A listener is optional; with none set, clicks are ignored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
    /**
     * Used to read preferences, resolve colours, inflate tiles and reach the window service, so it
     * must outlive the adapter.
     */
    private Context context;
    /**
     * Starts empty; SetData may replace it with the caller's list or with null, which getItemCount
     * treats as zero rows.
     */
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> data = new ArrayList<>();
    /**
     * Maps adapter position to quote code, filled as rows are bound; entries are added on bind and
     * not removed anywhere in this class.
     */
    private Map<Integer, String> quoteCodes = new HashMap<>();
    private OnItemClickListener2 itemClickListener;
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
    public QuotationMarketAdapter(Context context) {
        this.context = context;
    }
    /**
     * Picks the tile background from the sign of changePrice and two preferences. A null or
     * non-numeric value makes Float.parseFloat throw, and the exception reaches the catch in
     * onBindViewHolder. An unknown change-way value leaves the background unchanged.
     */
    private void setQuotationDataChangeBackGround(View view , String changePrice){
        if (view==null){
            return;
        }
        //false是绿涨，true是红涨
        boolean isRedUp  =  PrefsUtils.getBooleanData(context, "FX168_quotation_color",true);
        boolean  updown;
        float change_price = Float.parseFloat(changePrice);
        String changeway = PrefsUtils.getStringData(context,"FX168_quotation_change_way","quotation_change_stroke");
        // Zero counts as not up, the same as a fall.
        if (change_price>0){
            updown =true;
        }else {
            updown  = false;
        }
            switch (changeway){
                case "quotation_change_only_data":
                    view.setBackgroundResource(R.drawable.shape_quotation_market_grid_gray_bg);
                    break;
                case "quotation_change_stroke":
                    // Inverts the flag in red-up mode so that true selects green. Example: change
                    // 0.5 with red-up gives true, flipped to false, so the red drawable; in
                    // green-up mode it stays true, so the green one.
                    updown= isRedUp?!updown:updown;
                    if (updown){
                        view.setBackgroundResource(R.drawable.shape_important_second_green_item1_black);
                    }else {
                        view.setBackgroundResource(R.drawable.shape_important_second_red_item1_black);
                    }
                    break;
                case "quotation_change_solid":
                    updown= isRedUp?!updown:updown;
                    if (updown){
                        view.setBackgroundResource(R.drawable.shape_quotation_market_grid_green_bg);
                    }else {
                        view.setBackgroundResource(R.drawable.shape_quotation_market_grid_red_bg);
                    }
                    break;
            }
    }
    /**
     * Keeps a reference to the caller's list, so addData2 later edits the caller's beans in place.
     */
    public void SetData(List<MarketSingleConfigItemBean.DataBean.ResultBean> data){
        this.data=data;
        notifyDataSetChanged();
    }
    /**
     * Takes updates keyed by quote code and walks the list in order. It merges into the first row
     * whose code appears in the map, refreshes only that row and returns true; later matching rows
     * wait for another call. It returns false when the list is null or no code matches.
     */
    public boolean addData2(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> datas){
        if (data!=null) {
            for (int i = 0; i < data.size(); i++) {
                MarketSingleConfigItemBean.DataBean.ResultBean resultBean;
                resultBean = datas.get(data.get(i).getQuoteCode());
                if (resultBean != null) {//找到了
                    MarketSingleConfigItemBean.DataBean.ResultBean marketBean = data.get(i);
                    // Empty or null incoming fields are skipped, so a partial update keeps the
                    // previous values.
                    if(!TextUtils.isEmpty(resultBean.getRange())){
                        marketBean.setRange(resultBean.getRange());
                    }
                    if(!TextUtils.isEmpty(resultBean.getRangePercent())){
                        marketBean.setRangePercent(resultBean.getRangePercent());
                    }
                    if(!TextUtils.isEmpty(resultBean.getHighPrice())){
                        marketBean.setHighPrice(resultBean.getHighPrice());
                    }
                    if(!TextUtils.isEmpty(resultBean.getOpenPrice())){
                        marketBean.setOpenPrice(resultBean.getOpenPrice());
                    }
                    if(!TextUtils.isEmpty(resultBean.getLowPrice())){
                        marketBean.setLowPrice(resultBean.getLowPrice());
                    }
                    if(!TextUtils.isEmpty(resultBean.getPreClosePrice())){
                        marketBean.setPreClosePrice(resultBean.getPreClosePrice());
                    }

                    if(!TextUtils.isEmpty(resultBean.getDate())){
                        marketBean.setDate(resultBean.getDate());
                    }
                    // A price of "--" is stored as is and marks the row unchanged (0).
                    if("--".equals(resultBean.getTradePrice())){//无报价
                        marketBean.setTradePrice(resultBean.getTradePrice());
                        marketBean.setIsChange(0);
                        data.set(i, marketBean);
                    }else{//有报价
                        // Same price as before: the row is marked unchanged and the stored price
                        // is kept.
                        if (resultBean.getTradePrice().equals(marketBean.getTradePrice())) {//一样
                            marketBean.setIsChange(0);
                            data.set(i, marketBean);
                        } else {//不一样
                            // isChange becomes 2 when NumberUtils.compareInt reports the new price
                            // as greater; every other result gives 1.
                            if (NumberUtils.compareInt(resultBean.getTradePrice(), marketBean.getTradePrice())>0){//大于
                                marketBean.setTradePrice(resultBean.getTradePrice());
                                marketBean.setIsChange(2);
                                data.set(i, marketBean);
                            }else{//小于
                                marketBean.setTradePrice(resultBean.getTradePrice());
                                marketBean.setIsChange(1);
                                data.set(i, marketBean);
                            }
                        }
                    }
                    // Redraws just this row, which reruns onBindViewHolder and its background
                    // flash.
                    notifyItemChanged(i);
                    return true;
                }
            }
        }
        return false;
    }
    public List<MarketSingleConfigItemBean.DataBean.ResultBean> getData(){
        return data;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }
    public Map<Integer, String> getMap() {
        return quoteCodes;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder viewHolder = (MarketViewHolder) holder;
        viewHolder.position = position;
        // Colours and the tile background here follow the sign of the range field, not the
        // isChange flag set by addData2.
        final MarketSingleConfigItemBean.DataBean.ResultBean  resultBean = data.get(position);
        Logger3.dTag("amsdoamsdoa",resultBean.toString());
        viewHolder.getName().setText(resultBean.getName());
        // Records which quote code this position currently shows, for callers of getMap.
        quoteCodes.put(position,resultBean.getQuoteCode());
        try {


            // Runs first inside the try, so a range that will not parse skips straight to the gray
            // fallback.
            setQuotationDataChangeBackGround(viewHolder.getRelativelayout(),resultBean.getRange());

            //涨跌价格及涨福
                if (Double.valueOf(resultBean.getRange().toString()) > 0) {
                    //false是绿涨，true是红涨
                    boolean isRedUp  =  PrefsUtils.getBooleanData(context, "FX168_quotation_color",true);
                    viewHolder.getRange().setTextColor(ContextCompat.getColor(context, isRedUp? R.color.quotation_market_red_text :R.color.quotation_market_green_text ));
                    // Adds a "+" only when the text lacks one. Example: "0.25" becomes "+0.25",
                    // while "+0.25" is shown unchanged.
                    if (resultBean.getRange().contains("+")) {
                        viewHolder.getRange().setText(resultBean.getRange());
                    } else {
                        viewHolder.getRange().setText("+" + resultBean.getRange());
                    }
                    viewHolder.getRangePercent().setTextColor(ContextCompat.getColor(context, isRedUp? R.color.quotation_market_red_text :R.color.quotation_market_green_text));
                    if (resultBean.getRangePercent().contains("+")) {
                        viewHolder.getRangePercent().setText(resultBean.getRangePercent());
                    } else {
                        viewHolder.getRangePercent().setText("+" + resultBean.getRangePercent());
                    }
                    //报价类
                    viewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, isRedUp? R.color.quotation_market_red_text :R.color.quotation_market_green_text ));
                    viewHolder.getTradePercent().setText(resultBean.getTradePrice());

                } else if (Double.valueOf(resultBean.getRange().toString()) < 0) {
                    //false是绿涨，true是红涨
                    boolean isRedUp  =  PrefsUtils.getBooleanData(context, "FX168_quotation_color",true);
                    viewHolder.getRange().setTextColor(ContextCompat.getColor(context, isRedUp? R.color.quotation_market_green_text :R.color.quotation_market_red_text ));
                    // Adds a "-" only when the text lacks one; a value that parsed as negative
                    // normally already has it.
                    if (resultBean.getRange().contains("-")) {
                        viewHolder.getRange().setText(resultBean.getRange());
                    } else {
                        viewHolder.getRange().setText("-" + resultBean.getRange());
                    }
                    viewHolder.getRangePercent().setTextColor(ContextCompat.getColor(context, isRedUp? R.color.quotation_market_green_text :R.color.quotation_market_red_text));
                    if (resultBean.getRangePercent().contains("-")) {
                        viewHolder.getRangePercent().setText(resultBean.getRangePercent());
                    } else {
                        viewHolder.getRangePercent().setText("-" + resultBean.getRangePercent());
                    }
                    viewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, isRedUp ? R.color.quotation_market_green_text :R.color.quotation_market_red_text ));
                    //报价类
                    viewHolder.getTradePercent().setText(resultBean.getTradePrice());
                } else {
                    // A range that parses to exactly zero shows fixed "0.00" and "0.00%" in gray,
                    // ignoring the stored text.
                    viewHolder.getRange().setTextColor(ContextCompat.getColor(context,  R.color.quotation_market_gray_text));
                    viewHolder.getRange().setText("0.00");
                    viewHolder.getRangePercent().setTextColor(ContextCompat.getColor(context, R.color.quotation_market_gray_text));
                    viewHolder.getRangePercent().setText("0.00%");
                    viewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context,   R.color.quotation_market_gray_text ));
                    viewHolder.getTradePercent().setText(resultBean.getTradePrice());
                }


        }catch (Exception e){
            Logger3.dTag("amsdoamsdoa",e.toString());
            viewHolder.getRange().setTextColor(ContextCompat.getColor(context, R.color.quotation_market_gray_text ));
            viewHolder.getRange().setText(resultBean.getRange());
            viewHolder.getRangePercent().setTextColor(ContextCompat.getColor(context, R.color.quotation_market_gray_text ));
            viewHolder.getRangePercent().setText(resultBean.getRangePercent());
            viewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context,  R.color.quotation_market_gray_text));
            viewHolder.getTradePercent().setText(resultBean.getTradePrice());
        }

        // The Handler uses the binding thread's looper, the main one for RecyclerView binds. The
        // reset targets this holder's layout even if the holder has been rebound within the 500
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //500毫秒后恢复灰色背景
                viewHolder.getRelativelayout().setBackgroundResource(R.drawable.shape_quotation_market_grid_gray_bg);
            }
        }, 500);
        viewHolder.itemView.setTag(position); //将position保存在itemView的Tag中
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotation_market_grid, parent, false);
        /**获取屏幕宽度**/
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        // Despite the variable name, this holds the result of DensityUtil.dp2px for 5, used as the
        // margin on each side.
        final int dp15 = DensityUtil.dp2px(FX168Application.getIntstance(), 5);
        // Sizes a square so that three tiles with margins fill the screen width. Example: with a
        // 1080 px screen and a 15 px margin, 1080 / 3 = 360, minus 30 gives 330; adding 15 px on
        // each side brings each tile back to 360 px.
        int height = (widthPixels / 3) - (dp15*2);
        ViewGroup.MarginLayoutParams param = new LinearLayout.LayoutParams(height, height);
        param.setMargins(dp15,dp15,dp15,dp15);
        view.setLayoutParams(param);
        MarketViewHolder viewHolder = new MarketViewHolder(view);
        return viewHolder;
    }
    /**
     * Replaces the current list with a new list holding a copy of the given items.
     */
    public void setDatas(List<MarketSingleConfigItemBean.DataBean.ResultBean> data){
        // Since only the list is copied, later changes to the caller's list do not reach the
        // adapter, though the beans are still shared; a null argument throws here.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }
    //通过接口回调处理条目点击
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        // Passing null turns click reporting off.
        this.itemClickListener = listener;
    }
}
