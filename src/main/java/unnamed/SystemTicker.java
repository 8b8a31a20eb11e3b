/*
 * Clock that reads the system's monotonic nanosecond timer through a single shared instance.
 */
package unnamed;
import androidx.annotation.NonNull;

public final class SystemTicker extends TimeSource2 {
    private SystemTicker() {}

    @NonNull
    public static final SystemTicker INSTANCE = new SystemTicker();

    @Override
    public long nanoTime() {
        // Values are only meaningful as differences, since System.nanoTime has no fixed origin.
        return System.nanoTime();
    }
}
