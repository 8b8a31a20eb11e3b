package unnamed;

/**
 * A source of parsed data of type T that holds a resource until released.
 */
public interface DataSource2<T> {

    T data();

    void release();
}
