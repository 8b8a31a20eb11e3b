/*
 * Property that yields a value of type V from a receiver of type T, with a getter that is itself a
 * one-argument function.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

public interface ReflectProperty<T, V> extends PropertyInfo<V>, UnaryFunction<T, V> {
  V get(T receiver);

  @Nullable
  @SinceKotlin(version = "1.1")
  Object getDelegate(T receiver);


  @NotNull
  public Getter<T, V> getGetter();

  public interface Getter<T, V> extends PropertyGetter<V>, UnaryFunction<T, V> {
  }

}
