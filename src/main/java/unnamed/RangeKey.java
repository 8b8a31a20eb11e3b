/*
 * Immutable key pairing a start and an end ValueChecksumPair with a PatternResult and an inclusive
 * flag. Equality and hashing use start, end and value but ignore inclusive, so keys differing only
 * in that flag are equal. A null end marks a key that must come last.
 */
package unnamed;

final class RangeKey {

    /**
     * Null-safe equality: two nulls match, and null never matches a non-null value.
     */
    private static boolean equalsOrNull(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    /**
     * Maps null to 0 so that null parts can take part in the XOR hash.
     */
    private static int hashNotNull(Object a) {
        if (a == null) {
            return 0;
        } else {
            return a.hashCode();
        }
    }

    private final ValueChecksumPair start;
    private final ValueChecksumPair end;
    private final PatternResult value;
    private final boolean inclusive;

    RangeKey(ValueChecksumPair start, ValueChecksumPair end, PatternResult value, boolean inclusive) {
        this.start = start;
        this.end = end;
        this.value = value;
        this.inclusive = inclusive;
    }

    PatternResult getValue() {
        return value;
    }

    ValueChecksumPair getStart() {
        return start;
    }

    ValueChecksumPair getEnd() {
        return end;
    }

    boolean isInclusive() {
        return inclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RangeKey)) {
            return false;
        }
        RangeKey comp = (RangeKey) other;
        return equalsOrNull(start, comp.start) && equalsOrNull(end, comp.end) && equalsOrNull(value, comp.value);
    }


    @Override
    public int hashCode() {
        // XOR of the three hashes. Swapping start and end leaves the hash unchanged, yet equals
        // still tells such keys apart.
        return hashNotNull(start) ^ hashNotNull(end) ^ hashNotNull(value);
    }

    /**
     * True only when there is no end bound.
     */
    public boolean mustBeLast() {
        return end == null;
    }

    @Override
    public String toString() {
        // A null value prints as "null" instead of calling getValue on it.
        return "[ " + start + " , " + end + " : " + (value == null ? "null" : value.getValue()) + " ]";
    }
}
