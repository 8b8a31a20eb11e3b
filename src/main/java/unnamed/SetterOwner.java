/*
 * Describes a property that exposes a setter; the setter is both a property part and a callable
 * returning UnitValue.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface SetterOwner<V> extends PropertyInfo<V> {
    @NotNull
    SetterOwner.Setter<V> getSetter();

    public interface Setter<V> extends PropertyInfo.PropertyOwner<V>, CallableInfo<UnitValue> {
    }

}
