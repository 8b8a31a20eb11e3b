/*
 * Immutable start and end pair with an inclusive flag, which is fixed by choosing one of the two
 * factory methods.
 */
package unnamed;

class IndexPair2 {// 持有一对整数及一个标记
    final int start;
    final int end;
    final boolean inclusive;

    private IndexPair2(int start, int end, boolean inclusive) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }

    static IndexPair2 ofInclusive(int start, int end) {
        return new IndexPair2(start, end, true);
    }

    static IndexPair2 ofExclusive(int start, int end) {
        return new IndexPair2(start, end, false);
    }
}
