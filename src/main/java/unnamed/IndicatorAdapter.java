package unnamed;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

/**
 * Page dots under a horizontal pager: one entry per page (only the count matters) and the current page selected.
 */
public class IndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int currentPosition = 0;

    public IndicatorAdapter(List<String> data) {
        super(R.layout.item_quotation_banner_indicator, data);
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.getView(R.id.tv_quotation_banner_indicator).setSelected(holder.getAdapterPosition() == currentPosition);
    }
}
