/*
 * List adapter that inflates market_choose_manager_item_layout for each config item and shows only
 * the item's name.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

public class MarketChooseManagerAdapter extends BaseQuickAdapter<MarketSingleConfigItemBean.DataBean.ResultBean, BaseViewHolder> {


    public MarketChooseManagerAdapter( ) {
        super(R.layout.market_choose_manager_item_layout);
        // Taps on the sort, delete and iv_top views reach the adapter's item-child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.sort,R.id.delete, R.id.iv_top);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketSingleConfigItemBean.DataBean.ResultBean item) {
        holder.setText(R.id.name, item.getName());

    }


}
