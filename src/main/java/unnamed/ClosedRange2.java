package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

/**
 * A range of values that includes its start value but not its end value.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
public interface ClosedRange2<T extends Comparable<? super T>> {
    /**
     * Checks whether the specified value belongs to the range.
     */
    boolean contains(@NotNull T value);

    /**
     * The value right after the range, which is not part of it.
     */
    @NotNull
    T getEndExclusive();

    /**
     * The minimum value in the range.
     */
    @NotNull
    T getStart();

    /**
     * Returns true if the start is not below the exclusive end.
     */
    boolean isEmpty();

    /**
     * Static helpers an implementation can delegate to. Example: start 2, end 5 contains 2, 3 and
     * 4 but not 5. Start 5, end 5 is empty.
     */
    final class DefaultImpls {
        public static <T extends Comparable<? super T>> boolean contains(@NotNull ClosedRange2<T> range, @NotNull T value) {
            return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndExclusive()) < 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull ClosedRange2<T> range) {
            // Start above end also counts as empty, not as an error.
            return range.getStart().compareTo(range.getEndExclusive()) >= 0;
        }
    }
}
