/*
 * A SpanWatcher that keeps both selection ends out of the inside of a DeletableSpan. It also
 * removes a SpanBreakChecker span once it reports a break, and calls removeBg on ToggleableSpans
 * when the selection start collapses. Adding or removing a span only triggers the Kotlin null
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionSpanWatcher implements SpanWatcher {
    @Override
    public void onSpanAdded(@NotNull Spannable text, @NotNull Object what, int start, int end) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(what, "what");
    }

    @Override
    public void onSpanRemoved(@NotNull Spannable text, @NotNull Object what, int start, int end) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(what, "what");
    }

    @Override
    public void onSpanChanged(@NotNull Spannable text, @Nullable Object what, int ostart, int oend, int nstart, int nend) {
        // 限制 Cursor 的移动范围
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Acts only when the old end differs from the new start; the first DeletableSpan found in
        // the new range is used, and the selection start is kept.
        if (what == Selection.SELECTION_END && oend != nstart) {
            // 禁止选中复合表达式
            DeletableSpan[] spans = text.getSpans(nstart, nend, DeletableSpan.class);
            if (spans != null && !(spans.length == 0)) {
                DeletableSpan span = spans[0];
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);

                // 哪边距离近就跳到哪边
                int newCur = Math.abs(nstart - end) <= Math.abs(nstart - start) ? end : start;
                // Ties go to the span end: for a span at 4..10, a cursor at 6 snaps to 4 and a
                // cursor at 7 snaps to 10.
                Selection.setSelection(text, Selection.getSelectionStart(text), newCur);
            }
        }

        if (what == Selection.SELECTION_START && oend != nstart) {
            // 禁止选中复合表达式
            DeletableSpan[] spans = text.getSpans(nstart, nend, DeletableSpan.class);
            if (spans != null && !(spans.length == 0)) {
                DeletableSpan span = spans[0];
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);

                // 哪边距离近就跳到哪边
                int newCur = Math.abs(nstart - end) <= Math.abs(nstart - start) ? end : start;
                // Same as the end case, but only the selection start moves and the end is kept.
                Selection.setSelection(text, newCur, Selection.getSelectionEnd(text));
            }
        }

        // Any change to such a span asks it whether the text breaks it; if it does, the span is
        // removed at once.
        if (what instanceof SpanBreakChecker) {
            if (((SpanBreakChecker) what).isBreak(text)) {
                text.removeSpan(what);
            }

        }

        // When the new start equals the new end, every ToggleableSpan in the whole text gets
        // removeBg, not only those near the cursor.
        if (what == Selection.SELECTION_START && oend != nstart && nstart == nend) {
            ToggleableSpan[] spans1 = text.getSpans(0, text.length(), ToggleableSpan.class);
            ToggleableSpan[] spanArray = spans1;
            int count = spans1.length;

            for (int index = 0; index < count; ++index) {
                ToggleableSpan span = spanArray[index];
                span.removeBg(text);
            }

        }
    }
}
