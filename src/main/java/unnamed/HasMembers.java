/*
 * Exposes a non-null collection of reflective callables belonging to the implementer.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;

public interface HasMembers {
    @NotNull
    Collection<ReflectCallable<?>> getMembers();
}
