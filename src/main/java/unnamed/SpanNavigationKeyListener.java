/*
 * Makes left and right key presses in an Editable treat each DeletableSpan as one unit by moving
 * the selection end across the whole span. Only key-down events are handled. Returning true
 * consumes the event, and false leaves it to default handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SpanNavigationKeyListener implements KeyEventListener {
    @Override
    public boolean onKeyEvent(@NotNull KeyEvent keyEvent, @NotNull Editable text) {
        Intrinsics.checkParameterIsNotNull(keyEvent, "keyEvent");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Left key: move the selection end to the start of a span that ends at the cursor
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            // Spans touching the selection end are candidates, but only one that ends exactly
            // there qualifies. With the cursor at 10 and a span over 4 to 10, the selection
            // becomes 10 to 4 and covers the span.
            DeletableSpan[] spans = text.getSpans(selectionEnd, selectionEnd, DeletableSpan.class);
            // The xor expression is true when the array is non-empty.
            if (spans != null && ((spans.length == 0 ? 1 : 0) ^ 1) != 0) {
                for (DeletableSpan span : spans) {
                    int spanStart = text.getSpanStart(span);
                    if (text.getSpanEnd(span) == selectionEnd) {
                        Selection.setSelection(text, selectionStart, spanStart);
                        return true;
                    }
                }
            }
        }
        // Right key: move the selection end to the end of a span that starts at the cursor
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            DeletableSpan[] spans2 = text.getSpans(selectionEnd, selectionEnd, DeletableSpan.class);
            if (spans2 != null && ((spans2.length == 0 ? 1 : 0) ^ 1) != 0) {
                for (DeletableSpan span2 : spans2) {
                    int spanStart = text.getSpanStart(span2);
                    int spanEnd = text.getSpanEnd(span2);
                    // Only a span that starts at the selection end qualifies; the first match in
                    // array order wins.
                    if (spanStart == selectionEnd) {
                        Selection.setSelection(text, selectionStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
