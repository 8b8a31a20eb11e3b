/*
 * Supplies one shared Glide Key that writes nothing into the disk cache key digest, so using it
 * leaves cache keys unchanged.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature obtain() {
    return INSTANCE;
  }

  private EmptySignature() {
    // Private constructor.
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
