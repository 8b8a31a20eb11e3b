/*
 * Converts delays between milliseconds and nanoseconds and holds two shared marker Symbol
 * constants.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class DelayUtils {
    private static final int STATE_NEW = 0;
    private static final int STATE_ACTIVE = 1;
    private static final int STATE_DONE = 2;
    private static final long MAX_MILLIS_NANOS_THRESHOLD = 9223372036854L;
    private static final long NANOS_PER_MILLI = 1000000L;
    private static final long HALF_MAX_LONG = 4611686018427387903L;

    @NotNull
    public static final Symbol REMOVED_TASK_MARKER = new Symbol("REMOVED_TASK");

    @NotNull
    public static final Symbol CLOSED_EMPTY_MARKER = new Symbol("CLOSED_EMPTY");

    private static void getCLOSED_EMPTY$annotations() {
    }

    private static void getDISPOSED_TASK$annotations() {
    }

    public static final long delayNanosToMillis(long timeNanos) {
        // Integer division truncates; for example, 1,999,999 ns becomes 1 ms.
        return timeNanos / 1000000L;
    }

    public static final long delayToNanos(long delayMillis) {
        // Non-positive delays map to 0. Delays at or above the threshold saturate at
        // Long.MAX_VALUE, because multiplying them by one million would overflow a long. Anything
        // else is scaled; for example, 5 ms becomes 5,000,000 ns.
        if (delayMillis <= 0) {
            return 0L;
        }
        return delayMillis >= 9223372036854L ? Long.MAX_VALUE : 1000000L * delayMillis;
    }
}
