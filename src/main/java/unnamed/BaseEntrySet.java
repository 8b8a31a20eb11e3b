/*
 * An abstract set of map entries built on Kotlin's mutable set base, where membership is decided
 * only by the subclass's containsEntry. The Object-typed contains and remove return false for
 * anything that is not a Map.Entry, and otherwise delegate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Map;

public abstract class BaseEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends kotlin.collections.AbstractMutableSet<E> {
    /**
     * Subclasses must implement this; both contains overloads end here.
     */
    public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> element);

    public final boolean contains(@NotNull E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.containsEntry(element);
    }

    @Override
    public final boolean remove(Object o) {
        // Non-entries short-circuit to false; entries go to the overridable remove(Map.Entry)
        // below.
        return o instanceof Map.Entry && remove((Map.Entry) o);
    }

    public boolean remove(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object o) {
        // The cast to E is unchecked, so any Map.Entry reaches containsEntry whatever its key and
        // value types.
        return o instanceof Map.Entry && contains((E) (Map.Entry) o);
    }
}
