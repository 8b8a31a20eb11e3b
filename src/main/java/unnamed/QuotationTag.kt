/*
 * Turns a quotation entity into editable rich text. getSpannableString marks the display text with
 * a foreground colour span and with the tag itself as a span. getFormatRequestString renders the
 * same text as an HTML anchor that carries id. isBreak finds edits inside the tagged range and
 * then drops the colour span.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

class QuotationTag(val name: String = "白银T+D", val id: String = "1-Au(T+D)") : ToggleableSpan, SpanBreakChecker,
    SpanHolder {

    override fun generateBgSpan() = BackgroundColorSpan(Color.parseColor("#87CEFA"))

    private fun getDisplayText(): CharSequence {
        // For example, name "Gold" becomes "$Gold$", while "$Gold$" is kept as it is.
        return if (name.startsWith("$") && name.endsWith("$")) {
            name
        } else {
            "$$name$"
        }
    }

    fun getFormatRequestString(): CharSequence {
        return "<a data-key=\"quotation\" data-value=\"$id\" target=\"_blank\" class=\"quotation-entity\">${getDisplayText()}</a>"
    }

    /**
     * Holds the colour span from the last getSpannableString call so that isBreak can remove it.
     * It is null before that call and after a break.
     */
    private var foregroundSpan: Any? = null
    fun getSpannableString(): Spannable {
        foregroundSpan = ForegroundColorSpan(Color.parseColor("#327df2"))
        val raw = SpannableString(getDisplayText())
        raw.setSpan(foregroundSpan, 0, raw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        raw.setSpan(this, 0, raw.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableStringBuilder().append(raw)
    }


    // The tag counts as broken once the text under its span no longer matches the display text.
    override fun isBreak(spannable: Spannable): Boolean {
        val spanStart = spannable.getSpanStart(this)
        val spanEnd = spannable.getSpanEnd(this)
        // A negative start or end means this tag is not attached to spannable, and that case
        // counts as not broken.
        val isBreak = spanStart >= 0 && spanEnd >= 0 && spannable.subSequence(spanStart, spanEnd).toString() != getDisplayText()
        if (isBreak) {
            foregroundSpan?.run {
                spannable.removeSpan(this)
                this@QuotationTag.foregroundSpan = null
            }
        }
        return isBreak
    }

    override var bgSpan: BackgroundColorSpan? = null

    override var isShow: Boolean = false

    override fun toString(): String {
        return "QuotationTag{name= ${"$$name$"}} "
    }
}
