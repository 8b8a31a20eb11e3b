/*
 * Relays each list-change event unchanged to the matching notify method of one wrapped
 * RecyclerView.Adapter, so a ListUpdateCallback source updates only the affected items and their
 * animations rather than the whole list.
 */
package unnamed;
import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * 将 {@link ListUpdateCallback} 事件分派给 {@link RecyclerView.Adapter}。
 */
public class AdapterUpdateCallback implements ListUpdateCallback {

	@NonNull
	private final RecyclerView.Adapter adapter;

	public AdapterUpdateCallback(@NonNull RecyclerView.Adapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInserted(int positionStart, int itemCount) {
		adapter.notifyItemRangeInserted(positionStart, itemCount);
	}

	@Override
	public void onRemoved( int positionStart, int itemCount) {
		adapter.notifyItemRangeRemoved(positionStart, itemCount);
	}

	@Override
	public void onMoved(int fromPosition, int toPosition) {
		adapter.notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onChanged(int positionStart, int itemCount, Object payload) {
		adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
	}

}
