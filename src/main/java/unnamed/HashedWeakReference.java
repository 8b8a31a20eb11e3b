package unnamed;
import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} that caches the hash code of the referent,
 * to facilitate storing it in hash tables.
 */
public final class HashedWeakReference<T> extends WeakReference<T> {
    /**
     * Caches the referent hashCode in order to enable
     * storing the reference in a hash table.
     */
    @FieldMarker
    public final int referentHash;

    public HashedWeakReference(T referent, @Nullable ReferenceQueue<T> queue) {
        super(referent, queue);
        // The hash is taken once here, so it stays usable after the referent is cleared. A null
        // referent gives 0.
        referentHash = referent != null ? referent.hashCode() : 0;
    }
}
