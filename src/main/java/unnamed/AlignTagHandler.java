/*
 * Maps an HTML align attribute of right, center or left, compared case-insensitively, to the
 * matching text alignment on the style, then lets the base handler apply the node with that style.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.pellato.test.htmlspanner.style.Style;
import org.htmlcleaner.TagNode;

public class AlignTagHandler extends TagNodeHandler2 {

    public AlignTagHandler(HtmlSpanner spanner) {
        super(spanner);
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style parentStyle, SpanStack spanStack) {
        String alignmentForNode = node.getAttributeByName("align");
        // A missing align attribute or any other value passes the parent style through unchanged.
        Style style = parentStyle;
        if ("right".equalsIgnoreCase(alignmentForNode)) {
            style = style.setTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("center".equalsIgnoreCase(alignmentForNode)) {
            style = style.setTextAlignment(Style.TextAlignment.CENTER);
        } else if ("left".equalsIgnoreCase(alignmentForNode)) {
            style = style.setTextAlignment(Style.TextAlignment.LEFT);
        }
        super.handleTagNode(node, builder, start, end, style, spanStack);
    }
}
