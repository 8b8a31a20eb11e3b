/*
 * Combines a value provider and a mutable event flow, adding compare-and-set and direct assignment
 * of the value.
 */
package unnamed;

public interface AtomicValue<T> extends ValueProvider2<T>, MutableEventFlow<T>
{
    boolean compareAndSet(T expect, T update);
    
    @Override
    T getValue();
    
    void setValue(T value);
}
