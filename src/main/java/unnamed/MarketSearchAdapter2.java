/*
 * Binds market search results to the item_quotation_market_search layout, showing each bean's name
 * and quotation show name. The add icon is hidden when getIsQuoteOrder() is 1 and shown otherwise.
 * Because iv_add is registered as a child click view, taps on it go to the adapter's child-click
 * listener.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

public class MarketSearchAdapter2 extends BaseQuickAdapter<MarketSingleConfigItemBean.DataBean.ResultBean, BaseViewHolder> {
    public MarketSearchAdapter2() {
        super(R.layout.item_quotation_market_search);
        addChildClickViewIds(com.lzf.easyfloat.R.id.iv_add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketSingleConfigItemBean.DataBean.ResultBean bean) {
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_code, bean.getQuotationShowName());
        //判断是否在行情中 0未加 1 已加
        holder.getView(com.lzf.easyfloat.R.id.iv_add).setVisibility(bean.getIsQuoteOrder() == 1 ? View.GONE : View.VISIBLE);

    }
}
