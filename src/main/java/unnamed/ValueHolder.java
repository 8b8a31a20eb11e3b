package unnamed;

/**
 * A simple holder for a reference to a value.
 *
 * @param <T> the value type.
 */
public class ValueHolder<T>
{
  /**
   * Null until set, unless given to the constructor.
   */
  private T value;

  public ValueHolder()
  {
  }

  public T get()
  {
    return value;
  }

  public void set(T value)
  {
    this.value = value;
  }

  public ValueHolder(T value)
  {
    this.value = value;
  }

}
