/*
 * Writable property that adds a direct set and a reusable Setter object to read access.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface Property2<V> extends ReadOnlyPropertyValue<V>, SetterOwner<V> {
    void set(V v);

    @NonNull
    Setter<V> getSetter();

    public interface Setter<V> extends UnaryFunction<V, UnitValue>, SetterOwner.Setter<V> {
    }
}
