package unnamed;

import android.text.Spannable;

/**
 * A span that shows a background while selected; the selection watcher clears it when the caret
 * moves.
 */
public interface ToggleableSpan {
    void removeBg(Spannable text);
}
