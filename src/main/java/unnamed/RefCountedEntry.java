/*
 * Value-and-checksum pair that also carries a PatternResult and a use counter, which starts at
 * zero and rises by one per incrementRefCount call.
 */
package unnamed;

final class RefCountedEntry extends ValueChecksumPair {
    private int refCount;
    private final PatternResult item;

    RefCountedEntry(int value, int checksum, PatternResult item) {
        super(value, checksum);
        this.item = item;
    }

    int getRefCount() {
        return refCount;
    }

    PatternResult getItem() {
        return item;
    }

    void incrementRefCount() {
        refCount += 1;
    }
}
