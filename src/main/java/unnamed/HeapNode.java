package unnamed;
import androidx.annotation.Nullable;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.ThreadSafeHeap;

/**
 * A node stores the ThreadSafeHeap and index given through its setters.
 */
@InternalCoroutinesApi
public interface HeapNode {
	@Nullable
	ThreadSafeHeap<?> getHeap();
	int getIndex();
	void setHeap(@Nullable ThreadSafeHeap<?> heap);
	void setIndex(int index);
}
