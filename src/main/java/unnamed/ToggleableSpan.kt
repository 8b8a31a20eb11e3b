package unnamed

import android.text.Spannable
import android.text.style.BackgroundColorSpan

/**
 * A DeletableSpan that the first backspace only marks (a background over it, isShow true) and the
 * second deletes; moving the caret clears the mark again (SpanBackspaceHandler, SelectionSpanWatcher).
 */
interface ToggleableSpan : DeletableSpan {
    var bgSpan: BackgroundColorSpan?

    var isShow: Boolean

    fun generateBgSpan(): BackgroundColorSpan

    /** Makes the marking background for span, keeps it in bgSpan and returns it for setSpan. */
    fun createStoredBgSpan(span: ToggleableSpan): BackgroundColorSpan {
        val background = span.generateBgSpan()
        span.bgSpan = background
        return background
    }

    /** Takes the marking background off the text and leaves the span unmarked. */
    fun removeBg(text: Spannable) {
        bgSpan?.let { text.removeSpan(it) }
        bgSpan = null
        isShow = false
    }
}
