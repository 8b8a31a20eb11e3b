/*
 * Delegates item types, holder creation, binding and count to the wrapped adapter, so positions
 * match the wrapped adapter one to one. A data observer registered in the constructor forwards
 * every change notice from the wrapped adapter to this adapter's own observers. On each bind, a
 * click listener is attached that reports the holder's current position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a RecyclerView adapter: the wrapped adapter draws the items, and a tap on an item goes to
 * the OnItemClickListener2 with this wrapper, the holder and the item's position.
 */
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw type, so the wrapper accepts any adapter. Because of this, onBindViewHolder needs the
     * unchecked suppression.
     */
    private final RecyclerView.Adapter innerAdapter;
    private OnItemClickListener2 onItemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(HeaderWrapperAdapter adapter, RecyclerView.ViewHolder holder, int position);
    }

    public HeaderWrapperAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        // Changes the wrapped adapter announces are passed on to the list showing this wrapper.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is forwarded as a full refresh rather than as a move, so the list redraws
                // every row.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper adds no rows of its own, so a position is passed through without any offset.
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        innerAdapter.onBindViewHolder(holder, position);
        // The listener is read at bind time. A listener set after rows are bound only reaches them
        // once they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, because the bound position can be stale
                    // after inserts or removes. It is NO_POSITION while the holder is being
                    // removed, and such taps are ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(HeaderWrapperAdapter.this, holder, adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount();
    }
}
