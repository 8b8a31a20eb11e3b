package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

/**
 * The data tab's horizontal title strip. Each row is the item_data_title text view; the row at
 * currentPosition is drawn selected.
 */
public class TabTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int currentPosition = 0;

    public TabTitleAdapter(@Nullable List<String> data) {
        super(R.layout.item_data_title, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView titleTV = DataTitleItemBinding.bind(helper.itemView).title;
        titleTV.setText(item);
        titleTV.setSelected(helper.getAdapterPosition() == currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * A full refresh so the previously selected row is redrawn unselected.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
