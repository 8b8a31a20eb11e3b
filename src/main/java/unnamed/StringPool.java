package unnamed;

/**
 * A pool of Strings kept in hash buckets with a maximum length per bucket. Each bucket is kept
 * sorted by hash code and then by string order; a full bucket makes the table grow.
 */
final class StringPool {

    private static final int DEFAULT_CAPACITY = 1023;
    private static final int MAX_BUCKET_LENGTH = 64;
    private static final int BUCKET_GROWTH = 4;
    private int mask;
    private String[][] buckets;
    private int[] bucketCounts;

    /**
     * Constructor.
     */
    public StringPool() {
        this(DEFAULT_CAPACITY);
    }

    /**
     * Constructor with a capacity given.
     * @param capacity the capacity
     */
    public StringPool(int capacity) {
        mask = 0;
        if (capacity < 0) {
            throw new IllegalArgumentException("Can not have a negative capacity");
        }
        // Capacities below 1024 are raised to 1023; the table gets 2^n buckets, where n is the bit
        // length of m/3. Example: 1023 becomes 341 (9 bits), giving 512 buckets and mask 511.
        int m = capacity - 1;
        if (m < DEFAULT_CAPACITY) {
            m = DEFAULT_CAPACITY;
        }
        m /= 3;
        int n = 0;
        while (m != 0) {
            m = m >>> 1;
            n++;
        }
        m = (int) (1L << n);
        mask = m - 1;
        buckets = new String[m][];
        bucketCounts = new int[buckets.length];
    }

    /**
     * Compact a string
     * @param input the input string
     * @return a compacted string
     */
    private static final String compact(String input) {
        return new String(input.toCharArray());
    }

    /**
     * Returns the index of key in the bucket.
     * @param hash the hash code
     * @param key the key
     * @param bucket the bucket
     * @param length the length of the significant content of the bucket
     * @return the location where the key is to be found (0 is the first slot), or
     *      -(insertion point + 1) if the key is absent.
     */
    private final int locate(int hash, String key, String[] bucket, int length) {
        int low = 0;
        int high = length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;

            // Buckets are sorted by signed hashCode first, then by compareTo among equal hashes.
            if (bucket[mid].hashCode() > hash) {
                high = mid - 1;
            } else if (bucket[mid].hashCode() < hash) {
                low = mid + 1;
            } else {
                // Equal hashes can lie on both sides of mid, so neighbours with the same hash are
                // scanned in the direction compareTo points.
                int cmp = key.compareTo(bucket[mid]);
                if (cmp == 0) {
                    return mid;
                } else if (cmp < 0) {
                    int smallest = mid;
                    while (--mid >= low && bucket[mid].hashCode() == hash) {
                        cmp = key.compareTo(bucket[mid]);
                        if (cmp == 0) {
                            return mid;
                        } else if (cmp > 0) {
                            break;
                        }
                        smallest = mid;
                    }
                    return -(smallest + 1);
                } else {
                    while (++mid <= high && bucket[mid].hashCode() == hash) {
                        cmp = key.compareTo(bucket[mid]);
                        if (cmp == 0) {
                            return mid;
                        } else if (cmp < 0) {
                            break;
                        }
                    }
                    return -(mid + 1);
                }
            }
        }
        return -(low + 1);
    }

    /**
     * Rehash
     */
    private void rehash() {
        String[][] old = buckets;
        int max = mask + 1;
        // The table grows fourfold. Each new bucket takes keys from a single old bucket, because
        // the new mask keeps every bit of the old one, so copying in order keeps each bucket
        // sorted.
        int newMax = max << 2;
        mask = newMax - 1;
        buckets = new String[newMax][];
        bucketCounts = new int[buckets.length];
        for (String[] bucket: old) {
            if (bucket == null) {
                continue;
            }
            for (String key: bucket) {
                if (key == null) {
                    // Slots past a bucket's count are null; pooled keys themselves are never null.
                    break;
                }
                final int hash = key.hashCode();
                int index = (hash ^ (hash >>> 16)) & mask;
                final int count = bucketCounts[index];
                if (count == 0) {
                    // A new bucket starts at about a quarter of the old length (64 gives 17) and
                    // then grows by 4.
                    buckets[index] = new String[(bucket.length + 4) / BUCKET_GROWTH];
                    buckets[index][0] = key;
                } else {
                    if (buckets[index].length == count) {
                        buckets[index] = ArrayUtils2.copyOf(buckets[index], count + BUCKET_GROWTH);
                    }
                    buckets[index][count] = key;
                }
                bucketCounts[index]++;
            }
        }
    }

    /**
     * Reuse a string.
     * @param key the key
     * @return the pooled string equal to the key, added as a compacted copy if absent
     */
    public String reuse(String key) {
        if (key == null) {
            return null;
        }
        final int hash = key.hashCode();
        // Folds the high 16 bits into the low ones, since the mask keeps only low bits; rehash()
        // must use the same formula or keys are lost.
        final int index = (hash ^ (hash >>> 16)) & mask;
        final int count = bucketCounts[index];
        if (count == 0) {
            final String value = compact(key);
            buckets[index] = new String[BUCKET_GROWTH];
            buckets[index][0] = value;
            bucketCounts[index] = 1;
            return value;
        } else {
            String[] bucket = buckets[index];
            final int match = locate(hash, key, bucket, count);
            if (match >= 0) {
                return bucket[match];
            } else if (count >= MAX_BUCKET_LENGTH) {
                rehash();
                return reuse(key);
            } else {
                if (count == bucket.length) {
                    bucket = ArrayUtils2.copyOf(bucket, count + BUCKET_GROWTH);
                    buckets[index] = bucket;
                }
                // Decodes the insertion point from locate(); the tail shifts right one slot, which
                // fits because a full bucket was grown first.
                final int location = (-match) - 1;
                System.arraycopy(bucket, location, bucket, (-match), count - location);
                // A new String built from the key's chars is stored, so the pooled object is never
                // the caller's instance.
                final String value = compact(key);
                bucket[location] = value;
                bucketCounts[index]++;
                return value;
            }
        }
    }

    /**
     * @return the size of the map.
     */
    public int size() {
        int count = 0;
        // Sums every bucket count, so the cost grows with the table size rather than the number of
        // strings.
        for (int c: bucketCounts) {
            count += c;
        }
        return count;
    }
}
