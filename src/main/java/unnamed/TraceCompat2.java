/*
 * Static wrappers over android.os.Trace sections for API 18 and up; each beginSection must be
 * matched by endSection on the same thread.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Trace;
import androidx.annotation.RequiresApi;

@RequiresApi(value=18)
final class TraceCompat2 {
    private TraceCompat2() {
    }

    public static void beginSection(@NonNull String str) {
        Trace.beginSection(str);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
