package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.properties.ReadOnlyProperty;

public interface ReadWritePropertyDelegate<T, V> extends ReadOnlyProperty<T, V> {
  @Override
  V getValue(T thisRef, @NotNull PropertyInfo<?> property);

  void setValue(T thisRef, @NotNull PropertyInfo<?> property, V value);
}
