/*
 * Data arrives through the constructor or setNewData, which replace the whole list and report a
 * fresh page count, while addData1 merges pushed quote fields into the existing beans and redraws
 * only the rows it touched. onBindViewHolder derives the colour and the sign prefix from the
 * numeric range each time a row is drawn, so a pushed update or refreshRvAdapter is enough to
 * recolour a cell. Clicks are routed through the ItemClickListener, which may be set or swapped at
 * any time after binding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ForWardNewBean;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

import java.util.List;
import java.util.Map;

/**
 * Horizontal row of recommended quotes on the home page, three cells to a screen. The page count
 * (cells / 3, rounded up) is reported to the PageSizeListener whenever the list is set.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.QuoteHolder> {
    /**
     * Used both for the cell width and for the page count, so the two stay consistent only while
     * they share this value.
     */
    private static final int ITEMS_PER_PAGE = 3;

    public interface PageSizeListener {
        /**
         * This adapter always passes 0 as selectIndex; pageSize is the cell count divided by
         * three, rounded up.
         */
        void onPageSizeChange(int selectIndex, int pageSize);
    }

    public interface ItemClickListener {
        void onItemClick(ForWardNewBean.DataBean.ListBean bean);
    }

    private final Context context;
    /**
     * May be null, which getItemCount treats as zero rows. The caller's list and beans are held as
     * they are, so addData1's setters change the caller's beans too.
     */
    private List<ForWardNewBean.DataBean.ListBean> datas;
    private final PageSizeListener pageSizeListener;
    private ItemClickListener itemClickListener;

    public RecommendAdapter(Context context, List<ForWardNewBean.DataBean.ListBean> datas, PageSizeListener pageSizeListener) {
        this.context = context;
        this.datas = datas;
        this.pageSizeListener = pageSizeListener;
        // Runs after datas is assigned, because notifyPageSize reads getItemCount; with 7 beans
        // the listener hears 3 pages at once.
        notifyPageSize();
    }

    public void setOnRecyclerViewItemClickListener(ItemClickListener itemClickListener) {
        // Read at click time, so a listener set after rows were bound still receives their clicks.
        this.itemClickListener = itemClickListener;
    }

    public void setNewData(List<ForWardNewBean.DataBean.ListBean> datas) {
        this.datas = datas;
        // The page count is reported after the redraw request, from the new list's size.
        notifyDataSetChanged();
        notifyPageSize();
    }

    /** Redraws every cell, e.g. after the red/green rise colour setting changed. */
    public void refreshRvAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Applies pushed quotes, keyed by quote code. Empty pushed fields keep the stored values;
     * isChange is 1 when the trade price moved.
     */
    public void addData1(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> map) {
        // Without a list or a map there is nothing to merge, and nothing is redrawn.
        if (datas == null || map == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            ForWardNewBean.DataBean.ListBean bean = datas.get(i);
            // Matched by quote code; beans with no pushed entry keep their values and are not
            // redrawn.
            MarketSingleConfigItemBean.DataBean.ResultBean pushed = map.get(bean.getQuoteCode());
            if (pushed == null) {
                continue;
            }
            if (!TextUtils.isEmpty(pushed.getTradePrice())) {
                // Compared before the overwrite, as strings: stored "1.2340" and pushed "1.2345"
                // give 1, identical text gives 0, and "1.20" against "1.2" also counts as a move.
                bean.setIsChange(pushed.getTradePrice().equals(bean.getTradePrice()) ? 0 : 1);
                bean.setTradePrice(pushed.getTradePrice());
            }
            if (!TextUtils.isEmpty(pushed.getRange())) {
                bean.setRange(pushed.getRange());
            }
            if (!TextUtils.isEmpty(pushed.getRangePercent())) {
                bean.setRangePercent(pushed.getRangePercent());
            }
            if (!TextUtils.isEmpty(pushed.getHighPrice())) {
                bean.setHighPrice(pushed.getHighPrice());
            }
            if (!TextUtils.isEmpty(pushed.getLowPrice())) {
                bean.setLowPrice(pushed.getLowPrice());
            }
            if (!TextUtils.isEmpty(pushed.getOpenPrice())) {
                bean.setOpenPrice(pushed.getOpenPrice());
            }
            if (!TextUtils.isEmpty(pushed.getPreClosePrice())) {
                bean.setPreClosePrice(pushed.getPreClosePrice());
            }
            // Each matched row is redrawn, even when every pushed field was empty.
            notifyItemChanged(i);
        }
    }

    private void notifyPageSize() {
        if (pageSizeListener != null) {
            int count = getItemCount();
            // Integer ceiling of count / 3: 0 items give 0 pages, 3 give 1, 4 give 2, 7 give 3.
            pageSizeListener.onPageSizeChange(0, (count + ITEMS_PER_PAGE - 1) / ITEMS_PER_PAGE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public QuoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotation_market_grid, parent, false);
        // A third of the row's width, so one snap page shows three quotes.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = parent.getMeasuredWidth() / ITEMS_PER_PAGE;
        view.setLayoutParams(params);
        return new QuoteHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteHolder holder, int position) {
        // Final so the click listener below hands back the bean bound at this moment.
        final ForWardNewBean.DataBean.ListBean bean = datas.get(position);
        // Falls back to the plain name when the display name is empty or null.
        holder.nameView.setText(TextUtils.isEmpty(bean.getQuotationShowName()) ? bean.getName() : bean.getQuotationShowName());
        holder.priceView.setText(bean.getTradePrice());
        // Read on every bind, so refreshRvAdapter is enough to pick up a changed setting; true
        // paints rises red and falls green, false the reverse.
        boolean isRedUp = PrefsUtils.getBooleanData(context, "FX168_quotation_color", true);
        int colorId = R.color.quotation_market_gray_text;
        String range = bean.getRange();
        String rangePercent = bean.getRangePercent();
        // Stays 0 when parsing fails, which leaves the cell in the grey colour.
        double rangeValue = 0;
        try {
            rangeValue = Double.parseDouble(range);
        } catch (NumberFormatException | NullPointerException e) {
            // A missing or non-numeric range is shown as it is, in grey.
        }
        // A positive range gains a leading "+" on both texts when it lacks one, e.g. "0.5" becomes
        // "+0.5" and "0.3%" becomes "+0.3%".
        if (rangeValue > 0) {
            colorId = isRedUp ? R.color.quotation_market_red_text : R.color.quotation_market_green_text;
            // range cannot be null here, since parsing it succeeded.
            if (!range.contains("+")) {
                range = "+" + range;
            }
            if (rangePercent != null && !rangePercent.contains("+")) {
                rangePercent = "+" + rangePercent;
            }
        } else if (rangeValue < 0) {
            // A negative range already carries its minus sign, so only the colour changes.
            colorId = isRedUp ? R.color.quotation_market_green_text : R.color.quotation_market_red_text;
        }
        int color = ContextCompat.getColor(context, colorId);
        holder.rangeView.setText(range);
        holder.rangePercentView.setText(rangePercent);
        // The name view keeps its own colour; only price and range texts follow the rise or fall.
        holder.priceView.setTextColor(color);
        holder.rangeView.setTextColor(color);
        holder.rangePercentView.setTextColor(color);
        // A new listener is set on every bind, replacing the one from the recycled view's previous
        // bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Looks up the four text views once per inflated cell so binding does no view searches.
     */
    static class QuoteHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;
        final TextView rangeView;
        final TextView rangePercentView;

        QuoteHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.websocket_name);
            priceView = itemView.findViewById(R.id.tradeprice);
            rangeView = itemView.findViewById(R.id.tv_range);
            rangePercentView = itemView.findViewById(R.id.range_percent);
        }
    }
}
