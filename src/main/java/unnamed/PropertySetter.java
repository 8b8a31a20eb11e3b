/*
 * Property that can also be written: set assigns a value on a receiver, and getSetter returns the
 * setter as a two-argument function.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

public interface PropertySetter<T, V> extends ReflectProperty<T, V>, SetterOwner<V> {
   @NotNull
   PropertySetter.Setter<T, V> getSetter();

   void set(T receiver, V value);

   interface Setter<T, V> extends SetterOwner.Setter<V>, Function2<T, V, UnitValue> {
   }
}
