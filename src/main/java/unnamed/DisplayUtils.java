package unnamed;
import androidx.annotation.NonNull;

import android.content.res.Resources;

public final class DisplayUtils {
  private DisplayUtils() {
    // Not used
  }

  /**
   * Returns the screen density expressed as dots-per-inch.
   * @param resources An instance of android.content.res.Resources.
   * @return The screen density expressed as dots-per-inch.
   */
  public static int getDensityDpi(@NonNull Resources resources) {
    // Read from the current configuration on every call, so it reflects later configuration
    // changes.
    return resources.getConfiguration().densityDpi;
  }
}
