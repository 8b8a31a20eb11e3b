/*
 * Adds setValue to ValueProvider3's getValue, so a delegate both reads and writes a property.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ReadWritePropertyDelegate<T, V> extends ValueProvider3<T, V> {
  @Override
  V getValue(T thisRef, @NotNull PropertyInfo<?> property);

  void setValue(T thisRef, @NotNull PropertyInfo<?> property, V value);
}
