package unnamed;
import androidx.annotation.NonNull;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class that wraps a concrete {@link T} and performs no action on {@link #recycle()}.
 *
 * @param <T> The type of data returned by the non-null {@link #get()}.
 */

public class  SimpleResource<T> implements Resource<T> {
  protected final T value;

  /**
   * A null value is rejected here, so get() never returns null.
   */
  public SimpleResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    @SuppressWarnings("unchecked")
    Class<T> tClass = (Class<T>) value.getClass();
    return tClass;
  }

  @Override
  public final int getSize() {
    // Always reports a size of 1, whatever the value holds.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
