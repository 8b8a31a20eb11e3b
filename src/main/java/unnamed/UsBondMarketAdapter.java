/*
 * Feeds US bond quotes into a RecyclerView, one row per quote. A caller builds the adapter with a
 * Context, then hands over a list through setData or setDatas; either call replaces the list and
 * redraws every row. onCreateViewHolder inflates a row and caches its five TextViews in the
 * holder. onBindViewHolder then fills them from the quote at that position, using the Context for
 * strings and colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.USBondMarketBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

public class UsBondMarketAdapter extends RecyclerView.Adapter<UsBondMarketAdapter.UsBondViewHolder> {
    /**
     * Used for the inflater and for resource strings and colors during binding.
     */
    private Context context;
    /**
     * Held by reference, not copied, so the caller's list backs the rows. It stays null until data
     * is set.
     */
    private List<USBondMarketBean.DataBean.UsaBondQuoteBean> items;

    public UsBondMarketAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows before data arrives.
        return items == null ? 0 : items.size();
    }

    public void setData(List<USBondMarketBean.DataBean.UsaBondQuoteBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setData. notifyDataSetChanged rebinds all rows rather than only the changed
     * ones.
     */
    public void setDatas(ArrayList<USBondMarketBean.DataBean.UsaBondQuoteBean> list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(UsBondViewHolder viewHolder, int position) {
        USBondMarketBean.DataBean.UsaBondQuoteBean temp = items.get(position);
        if (temp != null) {
            // The code string picks a localized tenor label. A code not listed here leaves
            // nameText as it was, which on a recycled holder is the previous row's label.
            switch (temp.getCode()) {
                case "OneMonth":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_one_month_debt_tip));
                    break;
                case "ThreeMonth":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_three_month_debt_tip));
                    break;
                case "SixMonth":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_six_month_debt_tip));
                    break;
                case "OneYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_one_year_debt_tip));
                    break;
                case "TwoYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_two_year_debt_tip));
                    break;
                case "ThreeYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_three_year_debt_tip));
                    break;
                case "FiveYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_five_year_debt_tip));
                    break;
                case "SevenYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_seven_year_debt_tip));
                    break;
                case "TenYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_ten_year_debt_tip));
                    break;
                case "ThirtyYear":
                    viewHolder.nameText.setText(context.getResources().getString(R.string.tv_american_thirty_year_debt_tip));
                    break;
            }

            viewHolder.yieldText.setText(temp.getYield());
            viewHolder.riseFallText.setText(temp.getChange());

            //涨变红,跌变绿
            if (NumberUtils.compareInt(temp.getChange(),"0") > 0) {
                // Reached when the comparison with "0" is positive; only the sign matters. A
                // negative result picks the fixed green and zero picks the neutral register_text
                // color, each applied to both change fields.
                viewHolder.riseFallText.setTextColor(context.getResources().getColor(R.color.firstpager_websocket_num_redcolor));
                viewHolder.riseFallPercentText.setTextColor(context.getResources().getColor(R.color.firstpager_websocket_num_redcolor));
            } else if (NumberUtils.compareInt(temp.getChange(),"0") < 0) {
                viewHolder.riseFallText.setTextColor(Color.parseColor("#1caa5a"));
                viewHolder.riseFallPercentText.setTextColor(Color.parseColor("#1caa5a"));
            } else {
                viewHolder.riseFallText.setTextColor(context.getResources().getColor(R.color.register_text));
                viewHolder.riseFallPercentText.setTextColor(context.getResources().getColor(R.color.register_text));
            }

            viewHolder.riseFallPercentText.setText(temp.getChangePre());
            // substring(10) keeps characters from index 10 onward, so a 16-character value leaves
            // its last 6. An empty or null time leaves timeText unchanged.
            if (!TextUtils.isEmpty(temp.getPubTime()))
                viewHolder.timeText.setText(temp.getPubTime().substring(10));
        }
    }

    @Override
    public UsBondViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_us_bond_market_layout, viewGroup, false);
        return new UsBondViewHolder(contentView);
    }

    class UsBondViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView yieldText;
        private TextView riseFallText;
        private TextView riseFallPercentText;
        private TextView timeText;

        /**
         * Looks each field up once per holder, so rebinding a recycled row does no view search.
         */
        private UsBondViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            yieldText = view.findViewById(R.id.tv_yield);
            riseFallText = view.findViewById(R.id.tv_rise_fall);
            riseFallPercentText = view.findViewById(R.id.tv_rise_fall_percent);
            timeText = view.findViewById(R.id.tv_time);
        }
    }
}
