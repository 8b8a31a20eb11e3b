package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
  private static final EmptySignature INSTANCE = new EmptySignature();

  @NonNullable
  public static EmptySignature obtain() {
    return INSTANCE;
  }

  private EmptySignature() {
    // Private constructor.
  }

  @Override
  public void updateDiskCacheKey(@NonNullable MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
