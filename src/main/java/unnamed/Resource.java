package unnamed;
import androidx.annotation.NonNull;

/**
 * A resource that wraps a value of a particular type.
 *
 * @param <Z> The type of data returned by the resource.
 */
public interface Resource<Z> {

  /**
   * Returns the {@link Class} of the wrapped resource.
   */
  @NonNull
  Class<Z> getResourceClass();

  /**
   * Returns the wrapped resource.
   */
  @NonNull
  Z get();

  /**
   * Returns the size of the wrapped resource.
   */
  int getSize();

  /**
   * Releases and recycles the wrapped resource.
   */
  void recycle();
}
