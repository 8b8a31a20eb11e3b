/*
 * Extends Property22 and SetterOwner with set(D, E, V), also exposed through getSetter as a Kotlin
 * Function3 returning UnitValue.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function3;

public interface TripleSetter<D, E, V> extends Property22<D, E, V>, SetterOwner<V> {
	@NotNull
	Setter<D, E, V> getSetter();

	void set(final D d, final E e, final V value);

	interface Setter<D, E, V> extends SetterOwner.Setter<V>, Function3<D, E, V, UnitValue> {
	}
}
