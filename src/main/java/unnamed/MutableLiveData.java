package unnamed;

import androidx.lifecycle.LiveData;

/**
 * {@link LiveData} which publicly exposes {@link #setValue(Object)} and {@link #postValue(Object)} method.
 *
 * @param <T> The type of data held by this instance
 */
@SuppressWarnings("WeakerAccess")
public class MutableLiveData<T> extends LiveData<T> {

  public MutableLiveData(T value) {
    super(value);
  }

  public MutableLiveData() {
    super();
  }

  /**
   * These overrides only make the LiveData setters public. postValue may be called from any
   * thread; setValue must be called on the main thread.
   */
  @Override
  public void postValue(T value) {
    super.postValue(value);
  }

  @Override
  public void setValue(T value) {
    super.setValue(value);
  }
}
