/*
 * Binds hot-channel title items into a list and highlights one selected title. The selected row
 * gets the dark colour and bold type; the others get the grey colour and normal type.
 * currentPosition holds the selection, and setCurrentPosition redraws every row so the old
 * highlight is cleared.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HotTitleBean;
import com.pellato.test.R;

public class HotTitleAdapter extends BaseQuickAdapter<HotTitleBean.DataBean, BaseViewHolder> {
    /**
     * -1 means nothing has been chosen yet. While this is 0 or below, row 0 is drawn as selected.
     */
    private int currentPosition = -1;

    public HotTitleAdapter() {
        super(R.layout.item_hot_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotTitleBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getHotChannelName());

        int position = helper.getAdapterPosition();
        TextView view = helper.getView(R.id.tv_title);
        // Example: with currentPosition -1, position 0 is drawn bold and dark, and position 3
        // falls to the else branch as grey and normal.
        if (currentPosition <= 0 && position == 0){
            view.setTextColor(getContext().getResources().getColor(R.color.color_000000_eaeaea_night));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            if (currentPosition == position){
                view.setTextColor(getContext().getResources().getColor(R.color.color_000000_eaeaea_night));
            }else {
                view.setTextColor(getContext().getResources().getColor(R.color.color_666_b4bbc3_night));
            }
            view.setTypeface(Typeface.defaultFromStyle(currentPosition != position ? Typeface.NORMAL : Typeface.BOLD));
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
