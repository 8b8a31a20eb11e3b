/*
 * Handles backspace in editable text that holds DeletableSpan markers, so a span directly before
 * the cursor is treated as one unit. Each key event goes first to a SpanNavigationKeyListener, and
 * the delete key is handled here only if that listener declines it. A plain span is removed whole
 * on the first press. A ToggleableSpan that is not shown is first marked shown and given a
 * background span, then removed on the next press.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SpanBackspaceHandler implements KeyEventListener {
    private final SpanNavigationKeyListener textEventDelegate;
    @Override
    public boolean onKeyEvent(@NotNull KeyEvent keyEvent, @NotNull Editable text) {
        Intrinsics.checkParameterIsNotNull(keyEvent, "keyEvent");
        Intrinsics.checkParameterIsNotNull(text, "text");
        if (this.textEventDelegate.onKeyEvent(keyEvent, text)) {
            return true;
        }
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // When a range is selected, returning false leaves the delete to the default handling.
            if (end != start) {
                return false;
            }
            // Because start equals end, this finds spans touching the cursor. The loop keeps only
            // one that ends at the cursor, so spans that begin there are ignored.
            DeletableSpan[] spanArray = text.getSpans(start, end, DeletableSpan.class);
            if (spanArray != null) {
                // first span that ends right at the cursor
                DeletableSpan deletableSpan = null;
                for (DeletableSpan span : spanArray) {
                    if (text.getSpanEnd(span) == start) {
                        deletableSpan = span;
                        break;
                    }
                }
                if (deletableSpan != null) {
                    DeletableSpan span1 = deletableSpan;
                    int spanStart = text.getSpanStart(span1);
                    int spanEnd = text.getSpanEnd(span1);
                    if (span1 instanceof ToggleableSpan) {
                        if (((ToggleableSpan) span1).isShow()) {
                            text.replace(spanStart, spanEnd, "");
                        } else {
                            ((ToggleableSpan) span1).setShow(true);
                            text.setSpan(((ToggleableSpan) span1).createStoredBgSpan((ToggleableSpan) span1), spanStart, spanEnd, 33);
                        }
                    } else {
                        text.replace(spanStart, spanEnd, "");
                    }
                    // Returning true tells the caller the event was handled.
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    public SpanBackspaceHandler() {
        super();
        this.textEventDelegate = new SpanNavigationKeyListener();
    }
}
