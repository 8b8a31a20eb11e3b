/*
 * RecyclerView adapter that shows market quotes as square tiles, each one third of the screen
 * wide. Live prices arrive through addData1 as a map keyed by item key. Matched entries replace
 * list items in place, keep the configured naming fields, and are flagged when the trade price
 * changed. Binding colours the texts red for a positive range, green for a negative one, and grey
 * for zero or unparseable values. It tints a flagged tile and schedules a clear 300 ms later,
 * which shows as a flash. Taps are forwarded by position to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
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
import com.pellato.test.R;

import java.util.List;
import java.util.Map;

public class QuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list object, and setDatas and addData1 change it in
     * place, so the caller's list sees every change.
     */
    private List<MarketSingleConfigItemBean.DataBean.ResultBean> datas;
    private Context context;
    private OnRecyclerViewListener listener;
    /**
     * Created on the constructing thread's looper; it runs every delayed background clear.
     */
    private final Handler handler = new Handler();

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        public int position;
        RelativeLayout relativeLayout;
        TextView tradePercent;
        View lineRight;
        TextView range, rangePercent;
        /**
         * One runnable per holder, so removeCallbacks cancels only this tile's pending clear.
         */
        final Runnable clearFlash = new Runnable() {
            public void run() {
                relativeLayout.setBackgroundDrawable(null);
            }
        };

        public ViewHolder(View view) {
            super(view);
            this.relativeLayout = (RelativeLayout) view.findViewById(R.id.marked_zx_relativelayout);
            this.name = (TextView) view.findViewById(R.id.websocket_name);
            this.tradePercent = (TextView) view.findViewById(R.id.tradeprice);
            this.range = (TextView) view.findViewById(R.id.tv_range);
            this.rangePercent = (TextView) view.findViewById(R.id.range_percent);
            lineRight = view.findViewById(R.id.line_right);
            view.setOnClickListener(this);
        }

        public View getLineRight() {
            return lineRight;
        }

        public TextView getName() {
            return this.name;
        }

        public TextView getRange() {
            return range;
        }

        public TextView getRangePercent() {
            return this.rangePercent;
        }

        public RelativeLayout getRelativelayout() {
            return this.relativeLayout;
        }

        public TextView getTradePercent() {
            return this.tradePercent;
        }

        /**
         * getLayoutPosition is the position in the latest layout, which can differ from the
         * position field stored at bind time.
         */
        public void onClick(View view) {
            if (QuotationAdapter.this.listener != null) {
                QuotationAdapter.this.listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    public QuotationAdapter(List<MarketSingleConfigItemBean.DataBean.ResultBean> list, Context context) {
        this.datas = list;
        this.context = context;
    }

    public void addData1(Map<String, MarketSingleConfigItemBean.DataBean.ResultBean> allDataMap) {
        for (int index = 0; index < this.datas.size(); index++) {
            // Each current item is matched by its own key; items with no entry in the map are
            // skipped and keep their old data.
            MarketSingleConfigItemBean.DataBean.ResultBean item = allDataMap.get(this.datas.get(index).getKey());
            if (item != null) {
                // The incoming bean takes name, key, remark, keyword and decimal digits from the
                // configured item, so only the market values come from the update.
                item.setName(this.datas.get(index).getName());
                item.setKey(this.datas.get(index).getKey());
                item.setKeyRemark(this.datas.get(index).getKeyRemark());
                item.setKeyWord(this.datas.get(index).getKeyWord());
                item.setDecimalDigits(this.datas.get(index).getDecimalDigits());
                // String comparison on the current trade price, which must be non-null: "10.5" to
                // "10.6" sets the flag to 1, while "10.5" to "10.5" sets it to 0.
                if (this.datas.get(index).getTradePrice().equals(item.getTradePrice())) {
                    item.setIsChange(0);
                    this.datas.set(index, item);
                } else {
                    item.setIsChange(1);
                    this.datas.set(index, item);
                }
                // Only this index is notified, so only tiles that matched are rebound.
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.position=position;
        MarketSingleConfigItemBean.DataBean.ResultBean resultBean = this.datas.get(position);
        holder.getName().setText(resultBean.getName());
        boolean highlight = true;
        try {
            // The range text is parsed to choose a colour branch; "-0.5" goes to the negative
            // branch and "0.00" to the neutral one. A null or non-numeric range throws and ends up
            // in the catch.
            if (Double.valueOf(resultBean.getRange().toString()) > 0.0d) {
                holder.getRange().setTextColor(Color.parseColor("#ce2121"));
                // A sign is added only when the text lacks one: "1.2" shows "+1.2" and "+1.2"
                // stays as it is. The percent text follows the sign of the range, not its own.
                if (resultBean.getRange().contains("+")) {
                    holder.getRange().setText(resultBean.getRange());
                } else {
                    holder.getRange().setText("+" + resultBean.getRange());
                }
                holder.getRangePercent().setTextColor(Color.parseColor("#ce2121"));
                if (resultBean.getRangePercent().contains("+")) {
                    holder.getRangePercent().setText(resultBean.getRangePercent());
                } else {
                    holder.getRangePercent().setText("+" + resultBean.getRangePercent());
                }
                holder.getTradePercent().setTextColor(Color.parseColor("#ce2121"));
                holder.getTradePercent().setText(resultBean.getTradePrice());
                // A tint appears only for items that addData1 flagged 1 and that have a non-empty
                // price; otherwise any tint left on this reused view is removed.
                if (resultBean.getIsChange() != 1 || TextUtils.isEmpty(holder.getTradePercent().getText())) {
                    highlight = false;
                }
                if (!highlight) {
                    holder.getRelativelayout().setBackgroundDrawable(null);
                } else {
                    holder.getRelativelayout().setBackgroundColor(Color.parseColor("#602e2e"));
                }
            } else if (Double.valueOf(resultBean.getRange().toString()) < 0.0d) {
                holder.getRange().setTextColor(Color.parseColor("#119a38"));
                if (resultBean.getRange().contains("-")) {
                    holder.getRange().setText(resultBean.getRange());
                } else {
                    holder.getRange().setText("-" + resultBean.getRange());
                }
                holder.getRangePercent().setTextColor(Color.parseColor("#119a38"));
                if (resultBean.getRangePercent().contains("-")) {
                    holder.getRangePercent().setText(resultBean.getRangePercent());
                } else {
                    holder.getRangePercent().setText("-" + resultBean.getRangePercent());
                }
                holder.getTradePercent().setTextColor(Color.parseColor("#119a38"));
                holder.getTradePercent().setText(resultBean.getTradePrice());
                if (resultBean.getIsChange() != 1 || TextUtils.isEmpty(holder.getTradePercent().getText())) {
                    highlight = false;
                }
                if (!highlight) {
                    holder.getRelativelayout().setBackgroundDrawable(null);
                } else {
                    holder.getRelativelayout().setBackgroundColor(Color.parseColor("#255c41"));
                }
            } else {
                holder.getRange().setTextColor(Color.parseColor("#999999"));
                // A zero range shows fixed zero texts instead of the server strings.
                holder.getRange().setText("0.00");
                holder.getRangePercent().setTextColor(Color.parseColor("#999999"));
                holder.getRangePercent().setText("0.00%");
                holder.getTradePercent().setTextColor(Color.parseColor("#999999"));
                holder.getTradePercent().setText(resultBean.getTradePrice());

                if (resultBean.getIsChange() != 1 || TextUtils.isEmpty(holder.getTradePercent().getText())) {
                    highlight = false;
                }
                if (!highlight) {
                    holder.getRelativelayout().setBackgroundDrawable(null);
                } else {
                    holder.getRelativelayout().setBackgroundColor(Color.parseColor("#303943"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.getRange().setTextColor(Color.parseColor("#999999"));
            holder.getRange().setText(resultBean.getRange());
            holder.getRangePercent().setTextColor(Color.parseColor("#999999"));
            holder.getRangePercent().setText(resultBean.getRangePercent());
            holder.getTradePercent().setTextColor(Color.parseColor("#999999"));
            holder.getTradePercent().setText(resultBean.getTradePrice());
            holder.getRelativelayout().setBackgroundDrawable(null);
        }
        // Clears the highlight 300 ms after this holder's last bind, so a change shows as a brief
        // flash.
        handler.removeCallbacks(holder.clearFlash);
        // The flag stays 1 after the clear, so any later rebind of the same item, such as one
        // caused by scrolling, tints it again until addData1 resets the flag to 0.
        handler.postDelayed(holder.clearFlash, 300);

        // Hides the right divider on positions 2, 5, 8 and so on, the last tile of each group of
        // three.
        if ((position + 1) % 3 == 0) {
            holder.getLineRight().setVisibility(View.GONE);
        } else {
            holder.getLineRight().setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.market_zx_item_layout, viewGroup, false);

        WindowManager wm = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Tiles are squares one third of the display width; a display 1080 px wide gives 360×360
        // tiles, and integer division drops any remainder.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(width / 3, width / 3));

        return new ViewHolder(inflate);
    }

    public void setDatas(List<MarketSingleConfigItemBean.DataBean.ResultBean> datas) {
        // clear runs before addAll, so the argument must be a different list object from the
        // backing list, or the result is empty.
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.listener = onRecyclerViewListener;
    }
}
