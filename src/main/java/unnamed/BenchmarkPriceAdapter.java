/*
 * A RecyclerView adapter that shows one row per benchmark entry, with its date, contract, morning
 * price and afternoon price. Any blank value is shown as "- -". The list is read through
 * getItemCount and onBindViewHolder, which treat a null list as empty. setDatas swaps in a new
 * list and redraws every row. Each row's four text views are found once in PriceViewHolder and
 * then reused on every bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.GoldenAndSilverBenchmarkBean;
import com.pellato.test.R;

import java.util.ArrayList;

public class BenchmarkPriceAdapter extends RecyclerView.Adapter<BenchmarkPriceAdapter.PriceViewHolder> {
    private Context context;
    /**
     * Held by reference as passed in; may be null, which counts as zero rows.
     */
    private ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> dataList;

    public BenchmarkPriceAdapter(ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never called to index into it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores the caller's list itself, not a copy, and asks for a full rebind, because the new
     * list can differ in both size and content.
     */
    public void setDatas(ArrayList<GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays in range as
        // long as the list is not changed without a notify call.
        GoldenAndSilverBenchmarkBean.DataBean.GoldenAndSilverBenchmarkInfo benchmarkInfo = this.dataList.get(position);
        // A null entry shows "- -" in every field, so a recycled row keeps nothing from before.
        if (benchmarkInfo != null) {
            if (!TextUtils.isEmpty(benchmarkInfo.getDate())) {
                // Every "-" is removed, so a hyphen-separated date is shown as one unbroken run of
                // digits.
                holder.dateView.setText(benchmarkInfo.getDate().replace("-", ""));
            } else {
                holder.dateView.setText("- -");
            }

            if (!TextUtils.isEmpty(benchmarkInfo.getContact())) {
                // The contract column is filled from getContact.
                holder.contractView.setText(benchmarkInfo.getContact());
            } else {
                holder.contractView.setText("- -");
            }

            if (!TextUtils.isEmpty(benchmarkInfo.getMorningPrice())) {
                holder.morningPriceView.setText(benchmarkInfo.getMorningPrice());
            } else {
                holder.morningPriceView.setText("- -");
            }

            if (!TextUtils.isEmpty(benchmarkInfo.getNoonPrice())) {
                // The afternoon column is filled from getNoonPrice.
                holder.afternoonPriceView.setText(benchmarkInfo.getNoonPrice());
            } else {
                holder.afternoonPriceView.setText("- -");
            }

        } else {
            holder.dateView.setText("- -");
            holder.contractView.setText("- -");
            holder.morningPriceView.setText("- -");
            holder.afternoonPriceView.setText("- -");
        }
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_benchmark_price_layout, viewGroup, false);
        return new PriceViewHolder(view);
    }

    /**
     * Holds the four text views found once per inflated row, so binding does no view lookups.
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView dateView;
        AppCompatTextView contractView;
        AppCompatTextView morningPriceView;
        AppCompatTextView afternoonPriceView;

        private PriceViewHolder(View view) {
            super(view);
            this.dateView = (AppCompatTextView) view.findViewById(R.id.tv_trade_date);
            this.contractView = (AppCompatTextView) view.findViewById(R.id.tv_trade_contract);
            this.morningPriceView = (AppCompatTextView) view.findViewById(R.id.tv_trade_morning_price);
            this.afternoonPriceView = (AppCompatTextView) view.findViewById(R.id.tv_trade_afternoon_price);
        }
    }
}
