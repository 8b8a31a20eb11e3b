/*
 * Shows a list of strings, each with a check icon, where at most one entry is marked at a time.
 * Selection is held in checkedMap, keyed by item text, plus selectedIndex, and both change only
 * through setChooseOnlyOne, which clears the map, marks one item and redraws. A row click only
 * forwards the layout position to the registered OnItemClickListener2, so the check moves only
 * when something calls setChooseOnlyOne.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;

    /**
     * Keyed by item text, so two identical strings in items share one state and show as checked
     * together.
     */
    private Map<String, Boolean> checkedMap = new HashMap<>();

    /**
     * Set only by setChooseOnlyOne and never compared with items, so it can point past the end of
     * the list after setDatas.
     */
    private int selectedIndex = 0;

    public int getIndex() {
        return selectedIndex;
    }

    private Context context;

    public CheckListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final String item = items.get(position);
        holder.chooseTimeText.setText(item);
        // The null check guards against unboxing a missing key. Each bound item that is not true
        // is stored as false, so the map gains an entry per bound item until the next
        // setChooseOnlyOne clears it.
        if (null != checkedMap.get(item + "") && checkedMap.get(item + "")) {
            holder.checkImage.setImageDrawable(ContextCompat.getDrawable(context, com.pellato.test.R.mipmap.dialog_check_chosed));
        } else {
            checkedMap.put(item + "", false);
            holder.checkImage.setImageDrawable(ContextCompat.getDrawable(context, com.pellato.test.R.mipmap.dialog_check_unchoose));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.indicator_dialog_item, viewGroup, false);
        return new CheckListAdapter.ItemViewHolder(view);
    }

    public void setChooseOnlyOne(String item, int index) {
        this.selectedIndex = index;
        // Clearing first keeps the single-choice rule. Choosing "B" after "A" leaves only B true,
        // and the index is stored exactly as given.
        checkedMap.clear();
        checkedMap.put(item, true);
        notifyDataSetChanged();
    }

    public void setDatas(List<String> data) {
        // Refills the list passed to the constructor in place, so the caller's list object changes
        // too and must be mutable.
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout timeItemLayout;
        TextView chooseTimeText;
        ImageView checkImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            timeItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_time_item);
            chooseTimeText = (TextView) itemView.findViewById(R.id.choose_time);
            checkImage = (ImageView) itemView.findViewById(R.id.iv_check);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getLayoutPosition gives where the row is drawn now, which can differ from its
                // adapter position while updates are pending.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    private OnItemClickListener2 listener;

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
