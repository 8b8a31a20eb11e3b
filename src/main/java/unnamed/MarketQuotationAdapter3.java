/*
 * Shows a list of quote items in square cells one third of the screen wide, three per row, each
 * with name, price, change and change percent colored by direction. Live updates enter through
 * addData2, which copies fields into the first list item whose second key is in the update map. It
 * records a rise (2), fall (1) or no change (0) in isChange and notifies that one item.
 * onBindViewHolder then tints the cell by that flag and posts a per-holder runnable on a shared
 * Handler to clear the tint. Every bind also records position-to-key pairs in keyMap, which getMap
 * exposes.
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

import com.pellato.test.Beans.MarketImportBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行情数据界面适配器。
 */
public class MarketQuotationAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate cells, read preferences, resolve colors and reach the window service.
     */
    private Context context;
    /**
     * Filled in onBindViewHolder with one entry per bound position; this class only overwrites
     * entries, so after the list shrinks, keys for higher positions stay in the map.
     */
    private Map<Integer, String> keyMap = new HashMap<>();

    /**
     * Bound to the looper of the thread that builds the adapter; all highlight-clearing runnables
     * are posted here.
     */
    private final Handler handler = new Handler();

    private OnItemClickListener2 listener;
    /**
     * Held by reference, not copied. setDatas clears and refills this same list, so the caller's
     * list changes too. getItemCount tolerates null here, but addData2 and setDatas dereference
     * it.
     */
    private List<MarketImportBean.DataBean.ListBean.ChildsBean> dataList;


    public MarketQuotationAdapter3(List<MarketImportBean.DataBean.ListBean.ChildsBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * Receives the adapter layout position of the tapped cell.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int pos);
    }

    /**
     * Preference "FX168_quotation_change_way" defaults to stroke. With isRed true (the default), a
     * rise picks the red resource and a fall the green; isRed false swaps them. An unknown mode
     * leaves the background unchanged.
     */
    private void setQuotationDataChangeBackGround(View v, boolean isRise) {
        if (null == v)
            return;
        String way = PrefsUtils.getStringData(context, "FX168_quotation_change_way", "quotation_change_stroke");
        boolean isRed = PrefsUtils.getBooleanData(context, "FX168_quotation_color", true);
        switch (way) {
            case "quotation_change_only_data":
                v.setBackground(null);
                break;

            case "quotation_change_stroke":
                // Worked case: isRise false with isRed false makes isRise == isRed true, so a fall
                // draws the red stroke.
                v.setBackgroundResource(isRise == isRed ? R.drawable.shape_important_second_red_item1_black : R.drawable.shape_important_second_green_item1_black);
                break;

            case "quotation_change_solid":
                // Solid mode sets a plain color rather than a drawable, so it replaces any stroke
                // drawable the cell had.
                v.setBackgroundColor(isRise == isRed ? ContextCompat.getColor(context, R.color.quotation_item_red_bg) : ContextCompat.getColor(context, R.color.quotation_item_green_bg));
                break;

            default:
                break;
        }
    }

    /**
     * Walks the list in order and updates only the first item whose second key has an entry in the
     * map, then returns true at once. A map holding several matching keys therefore needs one call
     * per item. Returns false when no item's key is present, including for an empty map.
     */
    public boolean addData2(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> data) {
        for (int i = 0; i < dataList.size(); i++) {
            // A missing key gives null here, and that item is skipped.
            MarketSingleConfigItemBean.DataBean.ResultBean resultBean = data.get(dataList.get(i).getSecondKey());//取出对应key的数据
            if (resultBean != null) {
                MarketImportBean.DataBean.ListBean.ChildsBean childsBean = dataList.get(i);
                childsBean.setRange(resultBean.getRange());
                childsBean.setRangePercent(resultBean.getRangePercent());
                childsBean.setHighPrice(resultBean.getHighPrice());
                childsBean.setOpenPrice(resultBean.getOpenPrice());
                childsBean.setLowPrice(resultBean.getLowPrice());
                childsBean.setPreClosePrice(resultBean.getPreClosePrice());
                childsBean.setDate(resultBean.getDate());

                // The "--" placeholder is stored as given and marked unchanged, without reaching
                // the numeric comparison.
                if ("--".equals(resultBean.getTradePrice())) {
                    childsBean.setTradePrice(resultBean.getTradePrice());
                    childsBean.setIsChange(0);
                    dataList.set(i, childsBean);
                } else {

                    // Prices are compared as numbers. A rise sets
                    // isChange 2 and a fall sets 1. An equal price keeps the old value and sets 0.
                    if (resultBean.getTradePrice().equals(childsBean.getTradePrice())) {
                        //不变
                        childsBean.setIsChange(0);
                        dataList.set(i, childsBean);
                    } else if (NumberUtils.compareInt(resultBean.getTradePrice(), childsBean.getTradePrice()) > 0) {
                        // 大于
                        childsBean.setTradePrice(resultBean.getTradePrice());
                        childsBean.setIsChange(2);
                        dataList.set(i, childsBean);
                    } else {
                        // 小于
                        childsBean.setTradePrice(resultBean.getTradePrice());
                        childsBean.setIsChange(1);
                        dataList.set(i, childsBean);
                    }
                }
                // Rebinds only this row, which runs onBindViewHolder and shows the rise or fall
                // highlight.
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public Map<Integer, String> getMap() {
        return keyMap;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, int position) {
        QuoteViewHolder holder = (QuoteViewHolder) holder2;
        // Stored on the holder, but onClick reports getLayoutPosition instead.
        holder.position = position;
        final MarketImportBean.DataBean.ListBean.ChildsBean childsBean = dataList.get(position);
        holder.getName().setText(childsBean.getSecondName());//设置名字
        keyMap.put(position, childsBean.getSecondKey());

        try {
            // A fall is highlighted only when the price view already holds text; a new cell with
            // an empty price view takes the final branch and loses its background.
            if (childsBean.getIsChange() == 1 && !TextUtils.isEmpty(holder.getTradePercent().getText())) {
                // 小于
                setQuotationDataChangeBackGround(holder.getRelativelayout(), false);
            } else if (childsBean.getIsChange() == 2) {
                // setQuotationDataChangeBackGround overwrites this drawable in all three known
                // modes, so it stays visible only when the stored mode is none of them.
                holder.getRelativelayout().setBackgroundResource(PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.drawable.shape_important_second_red_item : R.drawable.shape_important_second_green_item);
                setQuotationDataChangeBackGround(holder.getRelativelayout(), true);
            } else {
                // Covers isChange 0 and any value other than 1 or 2.
                holder.getRelativelayout().setBackgroundDrawable(null);
            }


            // Worked case: range "+0.35" parses to 0.35, so the rise branch runs; it already
            // contains "+", so it is shown unchanged, and "0.35" would be shown as "+0.35". A null
            // or non-numeric range throws and is handled by the catch.
            if (Double.valueOf(childsBean.getRange().toString()) > 0) {// 上涨

                // Rise text is red under the default color preference and green when it is false,
                // the reverse of the fall branch.
                holder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_red_text_clolr1
                        : R.color.im_green_text_clolr1));
                if (childsBean.getRange().contains("+")) {
                    holder.getRange().setText(childsBean.getRange());//涨幅
                } else {
                    holder.getRange().setText("+" + childsBean.getRange());//涨幅
                }


                holder.getRangePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_red_text_clolr1
                        : R.color.im_green_text_clolr1));
                if (childsBean.getRangePercent().contains("+")) {
                    holder.getRangePercent().setText(childsBean.getRangePercent());//涨幅百分比
                } else {
                    holder.getRangePercent().setText("+" + childsBean.getRangePercent());
                }

                holder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_red_text_clolr1
                        : R.color.im_green_text_clolr1));
                holder.getTradePercent().setText(childsBean.getTradePrice());//价格


            } else if (Double.valueOf(childsBean.getRange().toString()) < 0) {// 下跌

                holder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_green_text_clolr1
                        : R.color.im_red_text_clolr1));
                if (childsBean.getRange().contains("-")) {
                    holder.getRange().setText(childsBean.getRange());//涨幅
                } else {
                    holder.getRange().setText("-" + childsBean.getRange());//涨幅
                }

                holder.getRangePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_green_text_clolr1
                        : R.color.im_red_text_clolr1));
                if (childsBean.getRangePercent().contains("-")) {
                    holder.getRangePercent().setText(childsBean.getRangePercent());//涨幅百分比
                } else {
                    holder.getRangePercent().setText("-" + childsBean.getRangePercent());
                }


                holder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true)
                        ? R.color.im_green_text_clolr1
                        : R.color.im_red_text_clolr1));
                holder.getTradePercent().setText(childsBean.getTradePrice());//价格

            } else {// 不变
                // Reached for zero values such as "0" or "-0.00", and for "NaN", which fails both
                // comparisons. The change fields then show fixed "0.00" and "0.00%" whatever the
                // stored strings hold.
                holder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
                holder.getRange().setText("0.00");//涨幅

                holder.getRangePercent().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
                holder.getRangePercent().setText("0.00%");//涨幅百分比

                holder.getTradePercent().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
                holder.getTradePercent().setText(childsBean.getTradePrice());//价格
            }

        } catch (Exception e) {
            // Any exception above lands here: the raw stored strings are shown in gray and the
            // cell background is cleared.
            e.printStackTrace();
            holder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
            holder.getRange().setText(childsBean.getRange());//涨幅

            holder.getRangePercent().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
            holder.getRangePercent().setText(childsBean.getRangePercent());//涨幅百分比

            holder.getTradePercent().setTextColor(ContextCompat.getColor(context, R.color.im_gray_text_clolr1));
            holder.getTradePercent().setText(childsBean.getTradePrice());//价格

            holder.getRelativelayout().setBackgroundDrawable(null);
        }

        // The highlight lasts 500 ms. A rebind within that time restarts the 500 ms for the new
        // row.
        handler.removeCallbacks(holder.clearBackground);
        // Because each holder owns its own runnable, removeCallbacks cancels only this cell's
        // pending clear, not other cells'.
        handler.postDelayed(holder.clearBackground, 500);

        // Positions 2, 5, 8 and so on are the third column, so their right divider is hidden; for
        // example position 2 gives (2 + 1) % 3 == 0.
        if ((position + 1) % 3 == 0) {
            holder.getLineRight().setVisibility(View.GONE);
        } else {
            holder.getLineRight().setVisibility(View.VISIBLE);
        }

        // Tags the cell with its bound position.
        holder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuoteViewHolder holder;
        View v = LayoutInflater.from(context).inflate(R.layout.market_zx_item_layout, parent, false);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Worked case: on a 1080 px wide display each cell is 360 by 360 px, which fits three
        // cells across.
        v.setLayoutParams(new LinearLayout.LayoutParams(width / 3, width / 3));
        holder = new QuoteViewHolder(v);
        return holder;
    }

    /**
     * The argument must be a different list object from the held one, because clear runs first;
     * passing the adapter's own list leaves it empty.
     */
    public void setDatas(List<MarketImportBean.DataBean.ListBean.ChildsBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Null is allowed; onClick checks for it before calling.
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * An inner class, so onClick can read the adapter's current listener.
     */
    class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int position;
        /**
         * Clears only this holder's layout background; it is created once per holder and reused
         * for every bind.
         */
        final Runnable clearBackground = new Runnable() {

            @Override
            public void run() {
                relativeLayout.setBackgroundDrawable(null);
            }
        };
        RelativeLayout relativeLayout;
        TextView nameView;
        TextView tradePriceView;
        TextView rangeView;
        TextView rangePercentView;
        View lineRightView;
        View lineBottomView;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.marked_zx_relativelayout);
            nameView = (TextView) itemView.findViewById(R.id.websocket_name);
            tradePriceView = (TextView) itemView.findViewById(R.id.tradeprice);
            rangeView = (TextView) itemView.findViewById(R.id.tv_range);
            rangePercentView = (TextView) itemView.findViewById(R.id.range_percent);
            lineRightView = (View) itemView.findViewById(R.id.line_right);
            lineBottomView = (View) itemView.findViewById(R.id.line_bottom);
            // The whole cell is the click target, not a single child view.
            itemView.setOnClickListener(this);
        }

        public View getLineBottom() {
            return lineBottomView;
        }

        public View getLineRight() {
            return lineRightView;
        }

        public TextView getName() {
            return nameView;
        }

        public TextView getRange() {
            return rangeView;
        }

        public TextView getRangePercent() {
            return rangePercentView;
        }

        public RelativeLayout getRelativelayout() {
            return relativeLayout;
        }

        /**
         * Returns the price TextView, despite the method name.
         */
        public TextView getTradePercent() {
            return tradePriceView;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Reports the holder's current layout position rather than the position field
                // stored at bind time.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

}
