/*
 * RecyclerView adapter that shows one row per currency value, with its type name and its max
 * value. Each holder handles its own row clicks and forwards them to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DataForeignExchangeQuotationBankPriceBean;
import com.pellato.test.R;

import java.util.List;

public class CurrencyPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ItemClickListener itemClickListener;
    private List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean.CurrencyValueBean>
            currencies;

    public CurrencyPriceAdapter(List<DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean.CurrencyValueBean> currencyValues, Context context) {
        this.currencies = currencyValues;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list, so the adapter can be built before any data
        // arrives.
        if (currencies == null) {
            return 0;
        }
        return currencies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns PriceViewHolder.
        PriceViewHolder priceViewHolder = (PriceViewHolder) holder;
        priceViewHolder.position = position;
        DataForeignExchangeQuotationBankPriceBean.DataBean.ResultBean.CurrencyValueBean
                currencyValueBean1 =
                currencies.get(position);
        priceViewHolder.nameView.setText(currencyValueBean1.getDataTypeName());
        priceViewHolder.priceView.setText(currencyValueBean1.getMaxValue());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.data_foreignexchange_recyclerview_next_item,
                parent, false);
        PriceViewHolder priceViewHolder = new PriceViewHolder(inflate);
        return priceViewHolder;
    }

    /**
     * Rows tapped before a listener is set are ignored, and a new call replaces the old listener.
     */
    public void setOnRecyclerViewListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView priceView;
        public int position;

        public PriceViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.text_price);
            priceView = (TextView) itemView.findViewById(R.id.price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition gives the row's current place even after items change, but
                // during a pending layout it can be RecyclerView.NO_POSITION (-1).
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
