/*
 * A BaseQuickAdapter that lists the first string of each pair as a title and marks the row at
 * currentPosition as selected. convert reads currentPosition on each bind. setCurrentPosition
 * changes it and redraws all rows, so the old row loses its selection and the new one gains it.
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

public class NewsTitleAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {
   public NewsTitleAdapter(@Nullable List<Pair<String, String>> data) {
        super(R.layout.item_common_news_title_black, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Pair<String, String> pair) {
        TextView titleTextView = (TextView) holder.getView(R.id.tv_title);
        // A row not yet bound to a position reports -1, which never equals a valid
        // currentPosition, so it shows as not selected.
        int position = holder.getAdapterPosition();

        titleTextView.setText(pair.first);
        titleTextView.setSelected(position == currentPosition);
    }

    /**
     * The default of 0 selects the first row before any call to setCurrentPosition.
     */
    private int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
