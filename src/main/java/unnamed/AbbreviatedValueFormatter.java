/*
 * Turns a float into a short string with one decimal place and a K, M, B or T suffix, or into a
 * whole number when the value is below a thousand. Locale.US keeps the decimal separator a dot.
 */
package unnamed;
import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * {@link ValueFormatter2} that abbreviates very big numbers.
 * <p>
 * Example values: 1000 -> 1.0K, 4000000 -> 4.0M, etc
 *
 */
public final class AbbreviatedValueFormatter implements ValueFormatter2 {
  private static final int THOUSAND = 1000;
  private static final int MILLION = 1000000;
  private static final int BILLION = 1000000000;
  private static final long TRILLION = 1000000000000L;

  @NonNull
  @Override public String getFormattedValue(float value) {
    // The largest threshold is checked first, so 4,000,000 fails the T and B tests and gives
    // "4.0M". Any negative value falls through to the last branch, so -5000 gives "-5000".
    if (value >= TRILLION) {
      return String.format(Locale.US, "%.1fT", (value / TRILLION));
    } else if (value >= BILLION) {
      return String.format(Locale.US, "%.1fB", (value / BILLION));
    } else if (value >= MILLION) {
      return String.format(Locale.US, "%.1fM", (value / MILLION));
    } else if (value >= THOUSAND) {
      return String.format(Locale.US, "%.1fK", (value / THOUSAND));
    } else {
      return String.format(Locale.US, "%.0f", value);
    }
  }
}
