package unnamed;
import androidx.annotation.NonNull;

/**
 * Implementations turn a float into display text and must not return null.
 */
public interface ValueFormatter2 {
    public static final int MODE_0 = 0, MODE_1 = 1, MODE_2 = 2;

    /**
     * Formats the given value as a string.
     *
     * @param value the value to be formatted
     * @return the formatted string
     */
    public @NonNull String getFormattedValue(float value);
}
