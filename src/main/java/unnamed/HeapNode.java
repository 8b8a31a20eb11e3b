package unnamed;
import androidx.annotation.Nullable;

/**
 * A node stores the NodeHeap and index given through its setters.
 */
@ExperimentalAnnotation
public interface HeapNode {
	@Nullable
	NodeHeap<?> getHeap();
	int getIndex();
	void setHeap(@Nullable NodeHeap<?> heap);
	void setIndex(int index);
}
