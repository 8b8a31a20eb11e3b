/*
 * Marks the range from start to end as superscript by pushing a new SuperscriptSpan onto the
 * shared span stack, rather than setting it on the builder directly.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.SuperscriptSpan;
import org.htmlcleaner.TagNode;

/**
 * Handler that renders the tag's text as superscript.
 */
public class SuperscriptTagHandler extends TagNodeHandler3 {

    @Override
	public void handleTagNode(TagNode node, SpannableStringBuilder builder,
			int start, int end, SpanStack spanStack) {
		SuperscriptSpan sup = new SuperscriptSpan();
		spanStack.pushSpan(sup, start, end);
	}

}
