/*
 * Writes a TagNode by dispatching each child on its type. CData and TextNode children go through
 * serializeCData and serializeText, with the parent tag passed along. Any other child is cast to
 * BaseToken and asked to serialize itself with this writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import org.htmlcleaner.CData;
import org.htmlcleaner.TagNode;

/**
 * Writes the open tag and, unless the tag is collapsible, its children and the close tag.
 */
public class ElementWriter extends MarkupSerializer {

    public ElementWriter(HtmlCleanerProperties props) {
        super(props);
    }

    @Override
    protected void writeElement(TagNode tagNode, Writer writer) throws IOException {
        serializeOpenTag(tagNode, writer, false);
        List tagChildren = tagNode.getAllChildren();

        // For collapsible tags, no children are written even if the node has some.
        if (!isCollapsibleTag(tagNode)) {
            Iterator childrenIt = tagChildren.iterator();
            while (childrenIt.hasNext()) {
                Object child = childrenIt.next();
                // Null entries in the child list are skipped rather than written.
                if (child == null) {
                    continue;
                } else if (child instanceof CData) {
                    CData cdNode = (CData) child;
                    serializeCData(cdNode, tagNode, writer);
                } else if (child instanceof TextNode) {
                    TextNode contentNode = (TextNode) child;
                    serializeText(contentNode, tagNode, writer);
                } else {
                    ((BaseToken) child).serialize(this, writer);
                }
            }
            serializeCloseTag(tagNode, writer, false);
        }
    }

}
