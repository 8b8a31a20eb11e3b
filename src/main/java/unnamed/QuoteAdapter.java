/*
 * RecyclerView adapter that shows one quotation row per list entry: name, trade price, absolute
 * change and percentage change. Text colours and the row background are chosen from the sign of
 * the change. Each bind first sets a change or up/down background, then schedules a per-holder
 * Handler task that replaces it 500 ms later, after cancelling the task left by that holder's
 * previous bind. A boolean preference swaps the red and green meaning of every colour pair. Row
 * clicks go to an optional listener along with the whole list and the bound position.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ForWardNewBean;
import com.pellato.test.R;

import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; it may be null, which getItemCount reports as zero rows.
     */
    private List<ForWardNewBean.DataBean.ListBean> list;
    private Context  context;
    /**
     * Null until setOnRecyclerViewListener is called; clicks are ignored while it stays null.
     */
    private OnItemClickListener2 listener;
    public QuoteAdapter(List<ForWardNewBean.DataBean.ListBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 :list.size();
    }
    /**
     * Returns the very list the adapter renders, so changes made through it show after
     * refreshLayout.
     */
    public List<ForWardNewBean.DataBean.ListBean>  getmList(){
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view type only; the parent supplies layout params, but the row is not attached here
        // because RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.firstpager_threewebsocket_item_layout,parent,false);

        return new QuoteViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates QuoteViewHolder.
        QuoteViewHolder mHolder = (QuoteViewHolder) holder;
        // list is non-null here, since a null list yields zero rows and no binds.
        final ForWardNewBean.DataBean.ListBean informationRecyclerViewBean = list.get(position);
        //设置名称
        if (!TextUtils.isEmpty(informationRecyclerViewBean.getName())){
            mHolder.websocketName.setText(informationRecyclerViewBean.getName());
        }else {
            mHolder.websocketName.setText("----");
        }
        //设置背景颜色
        try {
            // isChange 1 and 2 take priority over the range sign; tradePrice still shows the text
            // from this holder's earlier bind, because the new price is set only further down.
            if (informationRecyclerViewBean.getIsChange() == 1 && !TextUtils.isEmpty(mHolder.tradePrice.getText())){
                // With the preference true, isChange 1 gets the green change background and
                // isChange 2 the red one; false swaps them.
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_green_change_bg : R.drawable.shape_quotation_red_change_bg));
            }else if (informationRecyclerViewBean.getIsChange() == 2){
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_red_change_bg : R.drawable.shape_quotation_green_change_bg));
            }else if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (Double.parseDouble(informationRecyclerViewBean.getRange().toString()) > 0 || informationRecyclerViewBean.getRange().contains("+"))){
                // parseDouble runs before the "+" test, so a range such as "1.2%" throws and the
                // catch block takes over, while "+0.35" parses to 0.35 and lands here.
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_red_bg : R.drawable.shape_quotation_green_bg));
            }else if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (Double.parseDouble(informationRecyclerViewBean.getRange().toString()) < 0 || informationRecyclerViewBean.getRange().contains("-"))){
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_green_bg : R.drawable.shape_quotation_red_bg));
            }else {
                // Reached for an empty or null range, or for one that parses to zero with no sign,
                // such as "0.00".
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_index_quotation_bg));
            }
            // Repeats the sign test to pick text colours and the shown change; with the preference
            // true a rise is red and a fall green.
            if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (Double.parseDouble(informationRecyclerViewBean.getRange().toString()) > 0 || informationRecyclerViewBean.getRange().contains("+"))){
                mHolder.websocketName.setTextColor(ContextCompat.getColor(context, R.color.first_pager_socket_name));
                mHolder.tradePrice.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_redcolor : R.color.firstpager_websocket_num_greencolor));
                mHolder.range.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_redcolor : R.color.firstpager_websocket_num_greencolor));
                mHolder.rangePercent.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_redcolor : R.color.firstpager_websocket_num_greencolor));
                if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange())){
                    if (informationRecyclerViewBean.getRange().contains("+")){
                        mHolder.range.setText(informationRecyclerViewBean.getRange());
                    }else {
                        // Positive values without a sign get one, so "0.35" is shown as "+0.35".
                        mHolder.range.setText(	"+"+informationRecyclerViewBean.getRange() );
                    }
                }
                if (!TextUtils.isEmpty(informationRecyclerViewBean.getRangePercent())){
                    if (informationRecyclerViewBean.getRangePercent().contains("+")){
                        mHolder.rangePercent.setText(informationRecyclerViewBean.getRangePercent());
                    }else {
                        mHolder.rangePercent.setText("+" + informationRecyclerViewBean.getRangePercent());
                    }
                }

            }else if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (Double.parseDouble(informationRecyclerViewBean.getRange().toString()) < 0 || informationRecyclerViewBean.getRange().contains("-"))){
                // Any range reaching here contains a minus sign, because parseDouble only yields a
                // negative from one, so the text is shown as given.
                mHolder.websocketName.setTextColor(ContextCompat.getColor(context, R.color.first_pager_socket_name));
                mHolder.tradePrice.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_greencolor : R.color.firstpager_websocket_num_redcolor));
                mHolder.range.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_greencolor : R.color.firstpager_websocket_num_redcolor));
                mHolder.rangePercent.setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.firstpager_websocket_num_greencolor : R.color.firstpager_websocket_num_redcolor));
                if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange())){
                    mHolder.range.setText(informationRecyclerViewBean.getRange());
                }
                if (!TextUtils.isEmpty(informationRecyclerViewBean.getRangePercent())){
                    mHolder.rangePercent.setText(informationRecyclerViewBean.getRangePercent());
                }

            }else if (!informationRecyclerViewBean.getRange().toString().equals("0.00") && !informationRecyclerViewBean.getRange().toString().equals("0") && !informationRecyclerViewBean.getRange().toString().equals("0.0") && !informationRecyclerViewBean.getRange().toString().equals("0.000")){
                // Reached for an empty or zero-valued range that is not one of the four listed
                // zero spellings, such as "" or "0.0000"; a null range makes toString throw, which
                // the catch turns into the same greyed "--" display.
                mHolder.websocketName.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.tradePrice.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.range.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.rangePercent.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_index_quotation_bg));
                mHolder.rangePercent.setText("--");
                mHolder.range.setText("--");
            }else if (informationRecyclerViewBean.getRangePercent().equals("0.00%") || informationRecyclerViewBean.getRangePercent().toString().equals("0") || informationRecyclerViewBean.getRangePercent().toString().equals("0.0") ||  informationRecyclerViewBean.getRangePercent().toString().equals("0.000")){
                // A range spelled "0.00", "0", "0.0" or "0.000", together with a percentage in one
                // of the listed zero forms, shows grey "0.00" and "0.00%".
                mHolder.websocketName.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.tradePrice.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.range.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.rangePercent.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
                mHolder.rangePercent.setText("0.00%");
                mHolder.range.setText("0.00");
            }
        } catch (Exception e) {
            // Any exception above, such as a failed parse or a null value, greys the row, resets
            // the background to neutral and shows both changes as "--".
            mHolder.websocketName.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
            mHolder.tradePrice.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
            mHolder.range.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
            mHolder.rangePercent.setTextColor(ContextCompat.getColor(context, R.color.market_no_up_down_bg));
            mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_index_quotation_bg));
            mHolder.rangePercent.setText("--");
            mHolder.range.setText("--");
        }

        // Set after the try block, so the colour chosen above applies to this new text.
        if (!TextUtils.isEmpty(informationRecyclerViewBean.getTradePrice())){
            mHolder.tradePrice.setText(informationRecyclerViewBean.getTradePrice());
        }else {
            mHolder.tradePrice.setText("----");
        }

        // After 500 ms the change background gives way to the plain up or down background. The
        // sign is tested before parsing here, so a signed range skips parseDouble. The Handler
        // uses the looper of the thread that created the holder. A reset still pending from the
        // holder's previous bind is dropped first.
        mHolder.resetHandler.removeCallbacks(mHolder.resetTask);
        // Captures this bind's bean and holder; storing it on the holder lets the next bind of the
        // same holder cancel it before it fires.
        mHolder.resetTask = new Runnable() {
            @Override
            public void run() {

                try {
                    // Changes only the background; the colours and texts set during the bind stay.
                    if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (informationRecyclerViewBean.getRange().contains("+") || Double.parseDouble(informationRecyclerViewBean.getRange().toString()) > 0)){
                        mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_red_bg : R.drawable.shape_quotation_green_bg));
                    }else if (!TextUtils.isEmpty(informationRecyclerViewBean.getRange()) && (informationRecyclerViewBean.getRange().contains("-") || Double.parseDouble(informationRecyclerViewBean.getRange().toString()) < 0)){
                        mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.drawable.shape_quotation_green_bg : R.drawable.shape_quotation_red_bg));
                    }else {
                        mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_index_quotation_bg));
                    }
                } catch (Exception e) {
                    // A failure here leaves the neutral background rather than the change
                    // background.
                    e.printStackTrace();
                    mHolder.webLinearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_index_quotation_bg));
                }
            }
        };
        // The change background therefore lasts about 500 ms after every bind, including the
        // rebinds that refreshLayout causes.
        mHolder.resetHandler.postDelayed(mHolder.resetTask, 500);

        // Each bind replaces the row's previous listener; position is the value passed to this
        // bind.
        mHolder.webLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Passes the adapter's whole list, not only the clicked entry.
                    listener.onItemClick(list,position);
                }
            }
        });
    }

    /**
     * Gets the full list and the row position, so the callback reads the clicked entry itself.
     */
    public interface OnItemClickListener2 {
        void onItemClick(List<ForWardNewBean.DataBean.ListBean> list, int position);
    }
    //设置接口
    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }


    /**
     * Inner class holding the row's views, found once per inflation, together with the row's reset
     * state.
     */
    class QuoteViewHolder extends RecyclerView.ViewHolder{
        TextView websocketName;
        LinearLayout linearLayout;
        TextView rangePercent;
        TextView tradePrice;
        TextView range;
        LinearLayout webLinearLayout;
        /**
         * One Handler per holder, so cancelling in one row never touches another row's pending
         * reset.
         */
        Handler resetHandler = new Handler();
        /**
         * Null until the first bind; afterwards it holds the reset most recently posted for this
         * holder.
         */
        Runnable resetTask;
        public QuoteViewHolder(View itemView) {
            super(itemView);
            websocketName = itemView.findViewById(R.id.websocket_name);
            linearLayout = itemView.findViewById(R.id.linearlayout);
            rangePercent = itemView.findViewById(R.id.range_percent);
            tradePrice = itemView.findViewById(R.id.tradeprice);
            range = itemView.findViewById(R.id.tv_range);
            webLinearLayout = itemView.findViewById(R.id.weblinearlayout);
        }
    }

    /**
     * Rebinds every row, which restarts each row's 500 ms reset.
     */
    public void refreshLayout() {
        notifyDataSetChanged();
    }

}
