/*
 * Generic RecyclerView adapter that shows an ArrayList with a single row layout and leaves the
 * per-row binding to subclasses. onCreateViewHolder builds every holder from the same layout
 * resource. onBindViewHolder attaches a click handler to the row and then calls bindItem.
 * notifyDataSetChanged(ArrayList) replaces the list contents in place before redrawing every row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    Context context;
    int layoutResId;
    /**
     * The adapter keeps and mutates this same list object; getItemCount and onBindViewHolder read
     * it directly.
     */
    ArrayList<T> items;
    private OnItemClickListener2 listener;

    public BaseListAdapter(Context context, int layoutResId, ArrayList<T> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void notifyDataSetChanged(ArrayList<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses layoutResId.
        return ItemViewHolder.creatViewHolder(context, parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved reports its current index; NO_POSITION is skipped.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos);
                }
            }
        });
        bindItem(holder, items.get(position), position);
    }

    abstract void bindItem(ItemViewHolder holder,T item,int position);
}
