/*
 * Binds each related-quotation entry into a list row by filling its name, code, change, change
 * percent and price text. It then parses the range as a float and colors the change and
 * change-percent text by its sign: negative, positive and zero each get their own color.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DiscussionRelatedQuotationBean;
import com.pellato.test.R;

public class DiscussionQuoteAdapter extends BaseQuickAdapter<DiscussionRelatedQuotationBean.DataBean, BaseViewHolder> {

    public DiscussionQuoteAdapter(){
        // The base adapter creates every row holder from this layout.
        super(R.layout.item_discussion_rela_quotation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscussionRelatedQuotationBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.getQuoteName())
                .setText(R.id.tv_code, dataBean.getQuoteCode())
                .setText(R.id.tv_float_price, dataBean.getRange())
                .setText(R.id.tv_float_rate, dataBean.getRangePercent())
                .setText(R.id.tv_price, dataBean.getPrice());
        // Rows are recycled, so a row whose range does not parse is reset to the neutral color
        // instead of keeping the colors from its previous binding.
        try{
            // A null range also throws here, so the catch covers missing values as well as
            // malformed text.
            float changePrice = Float.parseFloat(dataBean.getRange());
            // For example, "-0.5" takes this branch and "0.00" parses to zero and takes the last
            // one. "NaN" parses too, fails both comparisons and also ends neutral.
            if (changePrice < 0){
                holder.setTextColor(R.id.tv_float_price, Color.parseColor("#2BBB97"))
                        .setTextColor(R.id.tv_float_rate, Color.parseColor("#2BBB97"));
            } else if (changePrice > 0){
                holder.setTextColor(R.id.tv_float_price, Color.parseColor("#E84F42"))
                        .setTextColor(R.id.tv_float_rate, Color.parseColor("#E84F42"));
            } else{
                holder.setTextColor(R.id.tv_float_price, Color.parseColor("#333333"))
                        .setTextColor(R.id.tv_float_rate, Color.parseColor("#333333"));
            }
        } catch (Exception e){
            // Non-numeric range: the text colors are set to the neutral color.
            holder.setTextColor(R.id.tv_float_price, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_float_rate, Color.parseColor("#333333"));
        }
    }
}
