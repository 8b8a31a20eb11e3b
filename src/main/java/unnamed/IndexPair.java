/*
 * Immutable holder of two ints and a boolean flag. The constructor is private, so instances come
 * only from two factories that fix the flag as true or false.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
class IndexPair {
    final boolean flag;
    final int firstValue;
    final int secondValue;

    private IndexPair(int first, int second, boolean flag) {
        this.firstValue = first;
        this.secondValue = second;
        this.flag = flag;
    }

    static IndexPair createEnabled(int first, int second) {
        return new IndexPair(first, second, true);
    }

    static IndexPair createDisabled(int first, int second) {
        return new IndexPair(first, second, false);
    }
}
