/*
 * Binds each box's name into an R.layout.item_fen row and colours the chosen box blue on its
 * checked background, the rest grey. The chosen state is kept by keyremark rather than by
 * position, so the mark follows the box and not the row slot. A tap only reports the row position
 * to the listener; the mark moves only when setChooseOnlyOne is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.BoxConfigBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The market-box choices in the box screen's drop-down grid: each box by name, the chosen one
 * (by keyremark) marked. A tap reports the position to the listener.
 */
public class BoxChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps keyremark to chosen. After setChooseOnlyOne it holds one entry, so every box sharing
     * that keyremark shows as chosen.
     */
    private final Map<String, Boolean> checkedStates = new HashMap<>();
    private final List<BoxConfigBean.DataBean> boxes;
    private final Context context;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private FeedBackTypeAdapter2.OnItemClickListener2 listener;

    public BoxChooseAdapter(List<BoxConfigBean.DataBean> boxes, Context context) {
        this.boxes = boxes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return boxes == null ? 0 : boxes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BoxViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fen, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoxConfigBean.DataBean box = boxes.get(position);
        TextView textView = ((BoxViewHolder) holder).textView;
        textView.setText(box.getName());
        // A keyremark with no entry yields null, which this comparison treats as not chosen.
        if (Boolean.TRUE.equals(checkedStates.get(box.getKeyremark()))) {
            textView.setTextColor(Color.parseColor("#3285ea"));
            textView.setBackgroundResource(R.drawable.index_choose_checked_item);
        } else {
            textView.setTextColor(Color.parseColor("#9da3a9"));
            textView.setBackgroundResource(R.drawable.index_choose_nocheck_item);
        }
    }

    /** Marks the box with this keyremark as the only chosen one and rebinds the rows. */
    public void setChooseOnlyOne(String keyremark, int position) {
        // Clearing first drops the previous choice, so at most one keyremark is marked.
        checkedStates.clear();
        checkedStates.put(keyremark, true);
        // Every row is bound again, because the row of the previous choice is not tracked.
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(FeedBackTypeAdapter2.OnItemClickListener2 listener) {
        this.listener = listener;
    }

    class BoxViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        BoxViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_index);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time, so it still matches after rows are
                        // inserted or moved.
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
