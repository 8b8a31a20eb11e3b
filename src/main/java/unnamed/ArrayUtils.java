/*
 * Static helpers: binary searches over the sorted prefix of primitive arrays that encode a miss as
 * a negative value, null-safe equality, and sizing that rounds a capacity up to a power of two
 * minus 12 bytes.
 */
package unnamed;

class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // Here + binds tighter than >>>, so this is (lo + hi) shifted unsigned, which stays
            // correct even when the sum overflows int.
            int mid = lo + hi >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        // Miss example: array [2, 5, 9] with value 6 ends with lo = 2 and returns ~2 = -3; callers
        // recover the insertion point with ~result.
        return ~lo;
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }

                hi = mid - 1;
            }
        }

        return ~lo;
    }

    public static boolean equal(Object first, Object second) {
        // True when both are null or the same reference; otherwise it defers to first.equals.
        return first == second || first != null && first.equals(second);
    }

    public static int idealByteArraySize(int need) {
        for (int shift = 4; shift < 32; ++shift) {
            // Example: need 20 returns 20 (shift 5), and need 21 returns 52 (shift 6).
            int size = (1 << shift) - 12;
            if (need <= size) {
                return size;
            }
        }

        return need;
    }

    public static int idealIntArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }
}
