package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.firebase.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another {@link Provider} using
 * locks.
 */
public class DoubleCheck<T> implements Provider<T> {

  /** Indicates the value has not yet been provided. */
  private static final Object UNINITIALIZED = new Object();

  /** Once resolved, the provider is discarded. */
  private volatile Provider<T> provider;

  /**
   * The result of {@link #provider}.{@link Provider#get() get()}, or the value given directly.
   *
   * <p>Visibility must be enforced across threads that call {@link #get()} and those that call
   * {@link #isInitialized()}.
   */
  private volatile Object value = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Returns true if the provider is already initialized. This method does not cause any
   * initialization.
   */
  @VisibleForTesting
  boolean isInitialized() {
    return value != UNINITIALIZED;
  }

  /**
   * Pre-resolved instance: provider stays null and get() never calls it; a null value counts as
   * initialized.
   */
  DoubleCheck(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    // One volatile read into a local keeps the fast path to a single read once initialized.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        // Re-check under the lock, since another thread may have resolved it while this one
        // waited; provider.get() runs at most once.
        if (result == UNINITIALIZED) {
          result = provider.get();
          value = result;
          // Null out the provider to release its reference.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}
