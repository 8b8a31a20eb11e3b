/*
 * Shows a row of titles, with one in dark bold text and the rest in gray normal text. The
 * highlighted row is currentPosition, or row 0 while no position is set. setCurrentPosition
 * changes the choice and rebinds every row, so the old and new highlight are both redrawn.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.PublicPeopleTitleBean;
import com.pellato.test.R;

public class PublicPeopleTitleAdapter extends BaseQuickAdapter<PublicPeopleTitleBean.DataBean, BaseViewHolder> {
    /**
     * -1 means nothing is chosen yet, which makes row 0 the default highlight.
     */
    private int currentPosition = -1;
    public PublicPeopleTitleAdapter() {
        super(R.layout.item_public_people_title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PublicPeopleTitleBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_title,dataBean.getName());
        TextView itemTitle = baseViewHolder.getView(R.id.tv_title);
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // Example: before any choice, row 0 takes this branch and row 3 shows gray. After
        // setCurrentPosition(3), row 0 drops to the else branch (gray, normal) and row 3 turns
        // dark and bold.
        if(currentPosition==-1&&adapterPosition==0){
            itemTitle.setSelected(true);
            itemTitle.setTextColor(getContext().getResources().getColor(R.color.color_333_fff_night));
            itemTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else{
            if(currentPosition == adapterPosition) {
                itemTitle.setTextColor(getContext().getResources().getColor(R.color.color_333_fff_night));
            }
            else{
                itemTitle.setTextColor(getContext().getResources().getColor(R.color.color_666_b4bbc3_night));
            }
            itemTitle.setTypeface(Typeface.defaultFromStyle(currentPosition == adapterPosition ?Typeface.BOLD : Typeface.NORMAL));
        }

    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
