/*
 * Forwards async-section and counter calls to android.os.Trace methods added in API 29. Callers
 * are marked as needing that level, and the private constructor prevents instances.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Trace;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
final class TraceApi29 {

  private TraceApi29() {

  }

  /**
   * A section is closed by endAsyncSection only with the same name and cookie.
   */
  public static void beginAsyncSection(@NonNull String sectionName, int cookie) {
    Trace.beginAsyncSection(sectionName, cookie);
  }

  public static void endAsyncSection(@NonNull String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }

  public static void setCounter(@NonNull String counterName, int counterValue) {
    Trace.setCounter(counterName, counterValue);
  }
}
