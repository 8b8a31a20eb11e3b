/*
 * Describes a property whose value of type V is read with two arguments of types D and E; it is
 * both a PropertyInfo and a two-argument function, with a getter of the same shape.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

public interface Property22<D, E, V> extends PropertyInfo<V>, BinaryFunction2<D, E, V> {
    V get(D property, E receiver2);

    @Nullable
    @SinceKotlin(version = "1.1")
    Object getDelegate(D property, E receiver2);

    @NotNull
    Property22.Property2Getter<D, E, V> getGetter();

    interface Property2Getter<D, E, V>
            extends PropertyInfo.PropertyGetter<V>, BinaryFunction2<D, E, V> {
        // empty
    }
}
