/*
 * Hands out bitmap types in round-robin order until each type's count is used up. It keeps and
 * changes the given map along with a list of its keys, and size tracks the total count still left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.engine.prefill.PreFillType;

final class TileAllocator {
    private final Map<PreFillType, Integer> counts;
    private final List<PreFillType> keys;
    private int cursor;
    private int size;

    public TileAllocator(Map<PreFillType, Integer> counts) {
        this.counts = counts;
        this.keys = new ArrayList(counts.keySet());

        for (Integer count : counts.values()) {
            this.size += count;
        }

    }

    public int getSize() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Callers must check isEmpty first, since an empty key list makes get throw. With keys [A, B]
     * and counts 2 and 1, calls yield A, B, then A; a used-up key is dropped and the cursor wraps
     * modulo the keys that remain.
     */
    public PreFillType remove() {
        PreFillType current = (PreFillType)this.keys.get(this.cursor);
        Integer currentCount = (Integer)this.counts.get(current);
        if (currentCount == 1) {
            this.counts.remove(current);
            this.keys.remove(this.cursor);
        } else {
            this.counts.put(current, currentCount - 1);
        }

        --this.size;
        this.cursor = this.keys.isEmpty() ? 0 : (this.cursor + 1) % this.keys.size();
        return current;
    }
}
