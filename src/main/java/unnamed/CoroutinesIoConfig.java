package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Name of the property for the parallelism of the IO dispatcher.
 */
public final class CoroutinesIoConfig {
    /**
     * Matched by exact name as a system property, so a typo has no effect.
     */
    @NotNull
    public static final String PARALLELISM_PROPERTY = "kotlinx.coroutines.io.parallelism";
}
