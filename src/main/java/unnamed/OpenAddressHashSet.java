/*
 * Stores distinct elements in one power-of-two array with linear probing: add and remove mask a
 * mixed hash to a slot and step forward until they meet the element or a null slot. remove closes
 * its gap by shifting later entries back, so a null always ends a probe run. add doubles the array
 * through rehash when size reaches threshold.
 */
package unnamed;

import java.util.Arrays;
import rx.functions.Action1;
import rx.internal.util.unsafe.Pow2;

/**
 * 使用 开放寻址 处理 散列冲突的 hashSet
 */
public final class OpenAddressHashSet<T> {
    final float loadFactor;
    private static final int HASH_MULTIPLIER = 0x9e3779b9;
    int size;
    int mask;
    int threshold;
    T[] table;

    public OpenAddressHashSet() {
        this(16, 0.75F);
    }

    public OpenAddressHashSet(int expected) {
        this(expected, 0.75F);
    }

    @SuppressWarnings("unchecked")
    public OpenAddressHashSet(int expected, float loadFactor) {
        this.loadFactor = loadFactor;
        int roundUpToPowerOfTwo = Pow2.roundToPowerOfTwo(expected);
        this.mask = roundUpToPowerOfTwo - 1;
        // Example: expected 16 and load factor 0.75 give capacity 16, mask 15 and threshold 12, so
        // the twelfth add doubles the array to 32 slots with threshold 24.
        this.threshold = (int) (roundUpToPowerOfTwo * loadFactor);
        table = (T[]) new Object[roundUpToPowerOfTwo];
    }

    /**
     * Multiplies to spread the bits, then folds the high half into the low half, since slots are
     * picked by masking only the low bits.
     */
    static int hash(int h) {
        h *= HASH_MULTIPLIER;
        return (h ^ h >>> 16);
    }

    void rehash() {
        T[] oldTable = table;
        int oldCapacity = oldTable.length;
        int newCapacity = oldCapacity << 1;
        int newMask = newCapacity - 1;

        @SuppressWarnings("unchecked")
        T[] newTable = (T[]) new Object[newCapacity];

        // 所有元素重新哈希
        T item;
        int idx;
        // Runs once per stored element, scanning the old array from its end and skipping nulls; no
        // equals check is needed because the elements are already distinct.
        for (int n = size; n-- != 0; ) {
            while ((item = oldTable[--oldCapacity]) == null) {
            }

            if (newTable[idx = hash(item.hashCode()) & newMask] != null) {
                while (newTable[idx = (idx + 1) & newMask] != null) {
                }
            }
            newTable[idx] = oldTable[oldCapacity];
        }

        mask = newMask;
        threshold = (int) (newCapacity * loadFactor);
        table = newTable;
    }

    /**
     * Clears the entry at pos, then walks the run after it and moves back each entry whose home
     * slot lies outside the span from the gap to its position; returns true once a null slot ends
     * the run.
     */
    boolean backShiftDelete(int pos, T[] data, int mask) {
        size--;

        // 后续元素左移
        int last, slot;
        T curr;
        for (; ; ) {
            last = pos;
            pos = (pos + 1) & mask;
            while (true) {
                // 定位下一个空槽
                if ((curr = data[pos]) == null) {
                    data[last] = null;
                    return true;
                }

                // 计算元素的理想位置
                slot = hash(curr.hashCode()) & mask;

                // 若元素的理想位置不在当前空缺与当前位置之间（循环环绕），则可用其填补空缺
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }

            // 填补当前空缺
            data[last] = curr;
        }
    }

    public boolean add(T key) {
        // 按哈希值寻址，若槽已占用则向后续槽位线性探测
        T[] tab = this.table;
        int m = mask;
        int n = hash(key.hashCode()) & m;
        T curr = tab[n];
        // 空槽，则直接插入
        if (curr == null) {
            tab[n] = key;
        } else if (curr.equals(key)) {
            // 元素已存在
            return false;
        } else {
            // 槽冲突，向相邻的元素组的后续位置移动
            while ((curr = tab[n = (n + 1) & m]) != null) {
                if (curr.equals(key)) {
                    return false;
                }
            }

            tab[n] = key;
        }

        // 数量递增
        ++size;

        // 重新哈希扩容
        if (size >= threshold) {
            rehash();
        }
        return true;
    }

    public void clear(Action1<? super T> valueNotifier) {
        final int size = this.size;
        if (size == 0) {
            return;
        }

        T[] tab = table;
        for (T t : tab) {
            if (t == null) {
                continue;
            }
            valueNotifier.call(t);
        }

        // 置空
        Arrays.fill(tab, null);
        this.size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean remove(T key) {
        T[] tab = this.table;
        int m = mask;
        int n = hash(key.hashCode()) & m;
        T curr = tab[n];
        if (curr == null) {
            return false;
        }
        if (curr.equals(key)) {
            return backShiftDelete(n, tab, m);
        }

        // 索引到后续
        while (true) {
            curr = tab[n = (n + 1) & m];
            if (curr == null) {
                return false;
            } else if (curr.equals(key)) {
                return backShiftDelete(n, tab, m);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void terminate() {
        size = 0;
        table = (T[]) new Object[0];
    }

    /**
     * Returns the backing array itself, null slots included; writing to it bypasses size and
     * probing.
     */
    public T[] values() {
        return table;
    }
}
