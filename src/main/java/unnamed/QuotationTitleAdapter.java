/*
 * Shows quotation titles in a list and marks the item at currentPosition as selected, starting
 * with the first item.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QuotationTitleBean;
import com.pellato.test.R;

import java.util.List;

public class QuotationTitleAdapter extends BaseQuickAdapter<QuotationTitleBean, BaseViewHolder> {
    private int currentPosition=0;
    public QuotationTitleAdapter(@Nullable List<QuotationTitleBean> data) {
        super(R.layout.item_quotation_title,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, QuotationTitleBean quotationTitleBean) {

        baseViewHolder.setText(R.id.tv_title,quotationTitleBean.getName());
        // indexOf scans the data with equals on each bind. If two beans are equal, the first index
        // wins, so a later duplicate is never shown as selected.
        int indexOf = getData().indexOf(quotationTitleBean);
        baseViewHolder.getView(R.id.tv_title).setSelected(currentPosition==indexOf);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * There is no bounds check; an out-of-range value leaves no item selected. The full rebind
     * refreshes both the old and the new selection.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
