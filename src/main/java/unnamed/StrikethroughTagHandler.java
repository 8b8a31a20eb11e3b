package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import org.htmlcleaner.TagNode;

/**
 * Applies a strikethrough to the text range a parsed tag covers.
 */
public class StrikethroughTagHandler extends TagNodeHandler3{
    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the range unstruck.
        builder.setSpan(new StrikethroughSpan(), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
