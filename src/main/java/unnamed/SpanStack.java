package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Stack;

/**
 * Spans collected while HtmlParser walks the tag tree; they are applied to the text in the
 * order they were pushed once the walk is done.
 */
public class SpanStack {
    private final Stack<SpanApplier> spanItemStack = new Stack<>();

    public void pushSpan(final Object span, final int start, final int end) {
        if (end > start) {
            spanItemStack.push(new SpanApplier() {
                @Override
                public void applySpan(HtmlParser parser, SpannableStringBuilder text) {
                    text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            });
        }
    }

    public void pushSpan(SpanApplier applier) {
        spanItemStack.push(applier);
    }

    public void applySpans(HtmlParser parser, SpannableStringBuilder builder) {
        while (!spanItemStack.isEmpty()) {
            spanItemStack.pop().applySpan(parser, builder);
        }
    }
}
