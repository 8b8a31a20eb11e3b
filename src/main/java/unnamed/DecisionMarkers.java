package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Special marker values.
 */
public final class DecisionMarkers {
    /**
     * Specifies no decision made.
     */
    @NotNull
    @FieldMarker
    public static final Object noDecision = new Symbol("NO_DECISION");
    /**
     * Requests an atomic retry.
     */
    @NotNull
    @FieldMarker
    public static final Object retryAtomic = new Symbol("RETRY_ATOMIC");
}
