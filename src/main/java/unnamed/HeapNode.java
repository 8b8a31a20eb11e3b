package unnamed;
import androidx.annotation.Nullable;
import kotlinx.coroutines.InternalCoroutinesApi;

/**
 * A node stores the NodeHeap and index given through its setters.
 */
@InternalCoroutinesApi
public interface HeapNode {
	@Nullable
	NodeHeap<?> getHeap();
	int getIndex();
	void setHeap(@Nullable NodeHeap<?> heap);
	void setIndex(int index);
}
