/*
 * RecyclerView adapter showing quote rows (ResultBean) with name, code, price, absolute change and
 * percentage change. The list can be replaced, appended to, inserted into, or updated in place by
 * addData2, which matches incoming quotes by quote code and records whether the price rose or
 * fell. Binding colours text and backgrounds by the sign of the range, reading the colour
 * preference and highlight mode through PrefsUtils, then clears the row highlight after 500 ms so
 * it shows as a brief flash. Clicks and long clicks are forwarded with the layout position to
 * optional listeners.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotationAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MarketSingleConfigItemBean.DataBean.ResultBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener2 onRecyclerViewListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Chooses between the black and white item layouts and the stroke highlight drawables;
     * defaults to true.
     */
    private boolean useBlackTheme=true;
    /**
     * Position-to-quote-code map filled in onBindViewHolder; this class only puts into it and
     * never clears it, and getMap hands out the live map.
     */
    private Map<Integer,String> codeMap=new HashMap<>();


    public QuotationAdapter2(List<MarketSingleConfigItemBean.DataBean.ResultBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public QuotationAdapter2(Context context) {
        this.context = context;
    }

    public QuotationAdapter2(Context context, boolean useBlackTheme) {
        this.context = context;
        this.useBlackTheme = useBlackTheme;
    }

    /**
     * 在添加/删除项时兼容刷新列表+-颜色
     */
    private void compatibilityDataSizeChanged(int size) {
        // Refreshes everything only when the list size equals size. Callers pass the count just
        // added, so adding 3 items to an empty list gives 3 == 3 and triggers it. remove passes 0,
        // so it triggers once the last item is removed.
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    /**
     * 按涨跌设置幅度背景，并按行情变化提示方式设置条目背景
     */
    private void setQuotationDataChangeBackGround(View rateView, View itemView, String rangePercent) {
        if (rateView == null || itemView == null) {
            return;
        }
        // With the default true, rises use red and falls use green; false swaps them.
        final boolean isRed = PrefsUtils.getBooleanData(context, "FX168_quotation_color", true);
        // Callers pass the range string here. Float.parseFloat accepts a leading '+' and throws on
        // text such as "--". That exception reaches the caller's try block.
        if (Float.parseFloat(rangePercent) > 0) {
            rateView.setBackgroundResource(isRed ? R.drawable.shape_quotation_market_list_red_bg : R.drawable.shape_quotation_market_list_green_bg);
        } else if (Float.parseFloat(rangePercent) < 0) {
            rateView.setBackgroundResource(isRed ? R.drawable.shape_quotation_market_list_green_bg : R.drawable.shape_quotation_market_list_red_bg);
        } else {
            rateView.setBackgroundResource(R.drawable.shape_quotation_market_list_gray_bg);
        }
        String changeWay = PrefsUtils.getStringData(context, "FX168_quotation_change_way", "quotation_change_stroke");
        // Zero counts as not up, so a zero change takes the same highlight branch as a fall.
        boolean isUp = Float.parseFloat(rangePercent) > 0;
        switch (changeWay) {
            case "quotation_change_only_data":
                itemView.setBackground(null);
                break;
            case "quotation_change_stroke":
                // isUp ^ isRed picks green when exactly one is true. With isRed true, a rise gives
                // false, so red, matching the rate colour; with isRed false, a rise gives true, so
                // green. Any other changeWay value leaves the item background untouched.
                itemView.setBackgroundResource((isUp ^ isRed) ?
                        (useBlackTheme ? R.drawable.shape_important_second_green_item1_black : R.drawable.shape_important_second_green_item1) :
                        (useBlackTheme ? R.drawable.shape_important_second_red_item1_black : R.drawable.shape_important_second_red_item1));
                break;
            case "quotation_change_solid":
                itemView.setBackgroundResource((isUp ^ isRed) ? R.drawable.shape_quotation_market_grid_green_bg : R.drawable.shape_quotation_market_grid_red_bg);
                break;
        }
    }

    public void addData(@NonNull List<MarketSingleConfigItemBean.DataBean.ResultBean> newData) {
        this.data.addAll(newData);
        // Start index is the old size, e.g. 5 existing plus 3 new gives size 8, start 5, count 3.
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public boolean addData2(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> newData) {
        // Walks the current list in order and looks up each row's quote code in newData. At the
        // first match it copies the quote fields into the existing bean, sets isChange, refreshes
        // that row and returns true. Other matching codes in the same map are not applied in this
        // call.
        for (int i = 0; i < data.size(); i++) {
            MarketSingleConfigItemBean.DataBean.ResultBean quosion = newData.get(this.data.get(i).getQuoteCode());
            if (quosion!=null) {
                MarketSingleConfigItemBean.DataBean.ResultBean old = data.get(i);
                old.setRange(quosion.getRange());
                old.setRangePercent(quosion.getRangePercent());
                old.setHighPrice(quosion.getHighPrice());
                old.setOpenPrice(quosion.getOpenPrice());
                old.setLowPrice(quosion.getLowPrice());
                old.setPreClosePrice(quosion.getPreClosePrice());
                old.setDate(quosion.getDate());
                // isChange marks the move: 0 for no change or "--", 2 for a higher price, 1 for a
                // lower one. Prices are compared as numbers.
                if ("--".equals(quosion.getTradePrice())) {
                    old.setTradePrice(quosion.getTradePrice());
                    old.setIsChange(0);
                    data.set(i, old);
                } else if (quosion.getTradePrice().equals(old.getTradePrice())) {
                    old.setIsChange(0);
                    data.set(i, old);
                } else if (NumberUtils.compareInt(quosion.getTradePrice(), old.getTradePrice()) > 0) {
                    old.setTradePrice(quosion.getTradePrice());
                    old.setIsChange(2);
                    data.set(i, old);
                } else {
                    old.setTradePrice(quosion.getTradePrice());
                    old.setIsChange(1);
                    data.set(i, old);
                }

                notifyItemChanged(i);
                return true;
            }
        }
        // No current row's quote code was found in newData.
        return false;
    }

    public List<MarketSingleConfigItemBean.DataBean.ResultBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // data may be null if the constructor was given null.
        return data == null ? 0 : data.size();
    }

    public Map<Integer, String> getMap() {
        return codeMap;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QuotationViewHolder.
        QuotationViewHolder viewHolder = (QuotationViewHolder) holder;
        viewHolder.position = position;
        MarketSingleConfigItemBean.DataBean.ResultBean quosion = data.get(position);
        // The name is parsed as HTML, so markup in it is rendered rather than shown as text.
        viewHolder.nameView.setText(Html.fromHtml(quosion.getName()));
        viewHolder.codeView.setText(quosion.getQuotationShowName());
        codeMap.put(position,quosion.getQuoteCode());
        try {
            // Case 1 goes through this branch only when priceView already holds text, i.e. the
            // holder was bound before. Every branch ends by calling
            // setQuotationDataChangeBackGround with the range, which sets the rate background
            // again from its sign.
            if (quosion.getIsChange() == 1 && !TextUtils.isEmpty(viewHolder.priceView.getText())) {
                setQuotationDataChangeBackGround(viewHolder.rateView, viewHolder.itemContainer, quosion.getRange());
            } else if (quosion.getIsChange() == 2) {
                boolean isRed = PrefsUtils.getBooleanData(context, "FX168_quotation_color", true);
                viewHolder.rateView.setBackgroundResource(isRed ? R.drawable.shape_quotation_market_list_red_bg : R.drawable.shape_quotation_market_list_green_bg);
                setQuotationDataChangeBackGround(viewHolder.rateView, viewHolder.itemContainer, quosion.getRange());
            } else {
                setQuotationDataChangeBackGround(viewHolder.rateView, viewHolder.itemContainer, quosion.getRange());
            }
            // A null or non-numeric range throws here and lands in the catch, which shows the raw
            // strings in green with a gray rate background.
            double price = Double.valueOf(quosion.getRange().toString());
            if (price > 0) {
                viewHolder.changeView.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.quotation_market_red_text : R.color.quotation_market_green_text));
                // A sign is added only when missing. For example, range "0.35" and percent "0.12%"
                // become "+0.35" and "+0.12%"; with the default colour setting, change and price
                // are red.
                if (quosion.getRange().contains("+")){
                    viewHolder.changeView.setText(quosion.getRange());//涨幅
                }else {
                    viewHolder.changeView.setText("+"+quosion.getRange());//涨幅
                }

                if (quosion.getRangePercent().contains("+")){
                    viewHolder.rateView.setText(quosion.getRangePercent());//幅度
                }else {
                    viewHolder.rateView.setText("+"+quosion.getRangePercent());//幅度
                }
                viewHolder.priceView.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.quotation_market_red_text : R.color.quotation_market_green_text));
                viewHolder.priceView.setText(quosion.getTradePrice());//数据
            } else if (Double.valueOf(quosion.getRange().toString()) < 0) {
                viewHolder.changeView.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.quotation_market_green_text : R.color.quotation_market_red_text));
                // A parsed negative range such as "-0.35" already contains "-", so it is shown
                // unchanged.
                if (quosion.getRange().contains("-")){
                    viewHolder.changeView.setText(quosion.getRange());//涨幅
                }else {
                    viewHolder.changeView.setText("-"+quosion.getRange());//涨幅
                }

                if (quosion.getRangePercent().contains("-")){
                    viewHolder.rateView.setText(quosion.getRangePercent());//幅度
                }else {
                    viewHolder.rateView.setText("-"+quosion.getRangePercent());//幅度
                }
                viewHolder.priceView.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.quotation_market_green_text : R.color.quotation_market_red_text));
                viewHolder.priceView.setText(quosion.getTradePrice());//数据
            } else {
                // Zero shows fixed "0.00" and "0.00%" text in green, whatever the range string
                // looked like, e.g. "0" or "0.000".
                viewHolder.changeView.setTextColor(ContextCompat.getColor(context, R.color.quotation_market_green_text));
                viewHolder.changeView.setText("0.00");//涨幅
                viewHolder.rateView.setText("0.00%");//幅度
                viewHolder.priceView.setTextColor(ContextCompat.getColor(context, R.color.quotation_market_green_text));
                viewHolder.priceView.setText(quosion.getTradePrice());//数据
            }
        } catch (Exception e) {
            viewHolder.changeView.setTextColor(ContextCompat.getColor(context, R.color.quotation_market_green_text));
            viewHolder.changeView.setText(quosion.getRange());//涨幅
            viewHolder.rateView.setText(quosion.getRangePercent());//幅度
            viewHolder.priceView.setTextColor(ContextCompat.getColor(context, R.color.quotation_market_green_text));
            viewHolder.priceView.setText(quosion.getTradePrice());//数据
            viewHolder.rateView.setBackgroundResource(R.drawable.shape_quotation_market_list_gray_bg);
        }

        // Handler() binds to the current thread's looper. After 500 ms it clears the container
        // background even if the holder has since been rebound, so the highlight set above lasts
        // only briefly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHolder.itemContainer.setBackground(null);
            }
        }, 500);
        viewHolder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent but without attaching, as RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(useBlackTheme?R.layout.item_quotation_market_second_black:R.layout.item_quotation_market_second_white, parent, false);
        return new QuotationViewHolder(view);
    }

    public void remove(@IntRange(from = 0) int position) {
        this.data.remove(position);
        notifyItemRemoved(position);
        // Triggers a full refresh only when the list has just become empty.
        compatibilityDataSizeChanged(0);
        // Rebinds the rows after the removed one so position-dependent state (tag, position field,
        // codeMap) moves down. For example, removing index 1 from 5 items gives size 4, refreshing
        // from 1 for 3 rows.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void setData(List<MarketSingleConfigItemBean.DataBean.ResultBean> data) {
        // Adopts the given list as is. Null is allowed and is replaced by an empty list.
        this.data = data == null ? new ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>() : data;
        notifyDataSetChanged();
    }

    /**
     * Copies into the current list instead of adopting the argument. Passing the adapter's own
     * list, as returned by getData, empties it at clear before addAll runs. A null argument throws
     * at addAll after the list was already cleared.
     */
    public void setDatas(List<MarketSingleConfigItemBean.DataBean.ResultBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setNewData(@Nullable List<MarketSingleConfigItemBean.DataBean.ResultBean> data) {
        // Same behaviour as setData: the caller's list is adopted, not copied.
        this.data = data == null ? new ArrayList<MarketSingleConfigItemBean.DataBean.ResultBean>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public void addData(@IntRange(from = 0) int position, @NonNull MarketSingleConfigItemBean.DataBean.ResultBean data) {
        this.data.add(position, data);
        notifyItemInserted(position);
        // Triggers a full refresh only when this insert made the list go from empty to one item.
        compatibilityDataSizeChanged(1);
    }


    class QuotationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView nameView;
        public TextView codeView;
        public TextView rateView;//幅度
        public TextView priceView;//数据
        public TextView changeView;//涨幅
        public ConstraintLayout itemContainer;
        /**
         * Set on each bind; click callbacks report getLayoutPosition instead of this value.
         */
        public int position;


        public QuotationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.websocket_name);
            codeView = itemView.findViewById(R.id.tv_code);
            priceView = itemView.findViewById(R.id.tv_price);
            rateView = itemView.findViewById(R.id.tv_float_rate);
            changeView = itemView.findViewById(R.id.tv_float_price);
            itemContainer = itemView.findViewById(R.id.itemview);

            itemView.setOnClickListener(this);
            itemView.setLongClickable(true);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            Logger3.dTag("onLongClick", "长店家");
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(getLayoutPosition(), v);
                // Returning true consumes the long press; without a listener it returns false and
                // the press passes on.
                return true;
            }
            return false;
        }

    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View itemView);
    }
}
