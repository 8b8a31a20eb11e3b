/*
 * Runs the wrapped handler's processing for a tag node, then calls appendNewlineIfNeeded
 * repeatCount times on the same builder.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import org.htmlcleaner.TagNode;

public class RepeatTagHandler extends TagNodeHandler {

    private int repeatCount;

    public RepeatTagHandler(int count, TagNodeHandler3 handler) {
        super(handler);
        this.repeatCount = count;
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        super.handleTagNode(node, builder, start, end, spanStack);
        // A count of zero or less appends nothing.
        for (int i = 0; i < repeatCount; i++) {
            appendNewlineIfNeeded(builder);
        }
    }
}
