package unnamed;
import kotlin.text.MatchGroup;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

/**
 * Looks up items by name.
 *
 * @since 1.1
 */
@SinceKotlin(version="1.1")
public interface ValueLookup extends ValueSource {
    /**
     * Get the item for a name.
     *
     * @param name The name to look up.
     * @return The MatchGroup for the name, or null if there is none.
     */
    @Nullable
    MatchGroup get(@NotNull String name);
}
