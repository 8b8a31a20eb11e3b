/*
 * Wraps any non-null object as a Glide Key. Equality and hashing delegate to the wrapped object,
 * while the disk cache key is built from its string form.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    private final Object key;

    public ObjectKey(@NonNull Object key) {
        // A null key is rejected here, so equals, hashCode and toString below never run on a null
        // key.
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.key + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only toString feeds the digest, so two keys that are equal by equals but print
        // differently give different disk cache keys.
        messageDigest.update(this.key.toString().getBytes(Key.CHARSET));
    }
}
