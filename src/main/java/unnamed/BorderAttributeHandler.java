/*
 * Adds a border span over the text range of any HTML element that has a border attribute, then
 * hands the node to the inherited handling.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.util.Log;

import com.pellato.test.htmlspanner.style.Style;
import org.htmlcleaner.TagNode;

public class BorderAttributeHandler extends TagNodeHandler2 {

    public BorderAttributeHandler(HtmlSpanner htmlSpanner) {
        super(htmlSpanner);
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style parentStyle, SpanStack spanStack) {
        if (node.getAttributeByName("border") != null) {
            Log.d("BorderAttributeHandler", "Adding BorderSpan from " + start + "" + end);
            spanStack.pushSpan(new BorderSpan(parentStyle, start, end, getSpanner()), start, end);
        }
        // Runs whether or not the attribute exists, so elements without a border still get the
        // inherited handling.
        super.handleTagNode(node, builder, start, end, parentStyle, spanStack);
    }
}
