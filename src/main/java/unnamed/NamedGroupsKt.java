/*
 * Looks up a regex match group by name in an item collection. This works only when the collection
 * also implements ValueLookup; otherwise the lookup throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.text.MatchGroup;
import kotlin.jvm.internal.Intrinsics;

public final class NamedGroupsKt {
    @Nullable
    @SinceKotlin(version = "1.2")
    public static final MatchGroup get(@NotNull ItemCollection itemCollection, @NotNull String name) {
        Intrinsics.checkNotNullParameter(itemCollection, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // The type is tested before the cast, so a collection that is not a ValueLookup reaches
        // the exception below instead of a ClassCastException.
        ValueLookup valueLookup = itemCollection instanceof ValueLookup ? (ValueLookup) itemCollection : null;
        if (valueLookup == null) {
            throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
        }
        return valueLookup.get(name);
    }
}
