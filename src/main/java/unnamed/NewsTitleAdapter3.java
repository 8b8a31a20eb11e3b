/*
 * Lists title items from string pairs, showing only each pair's first value and marking the item
 * at currentPosition as selected. Changing the position rebinds all items, so exactly one title
 * stays selected when the index is in range.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Pair;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;

import java.util.List;

public class NewsTitleAdapter3 extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

    /**
     * Starts at 0, so the first title is selected before any call to setCurrentPosition.
     */
    private int currentPosition = 0;

    public NewsTitleAdapter3() {
        super(R.layout.item_common_news_title);
    }

    public NewsTitleAdapter3(@Nullable List<Pair<String, String>> data) {
        super(R.layout.item_common_news_title, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Pair<String, String> item) {
        TextView titleTV = helper.getView(R.id.tv_title);
        int position = helper.getAdapterPosition();
        titleTV.setText(item.first);
        // The selected state lets the layout's selectors style the current title; the pair's
        // second value is not used here.
        titleTV.setSelected(position == currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full rebind is needed because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }
}
