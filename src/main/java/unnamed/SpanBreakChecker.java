/*
 * Declares a yes-or-no test that implementations apply to a Spannable.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import android.text.Spannable;

public interface SpanBreakChecker {
    boolean isBreak(@NotNull Spannable spannable);
}
