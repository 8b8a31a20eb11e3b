/*
 * Serializes an HtmlCleaner tag node as XML and writes its text children itself, so their escaping
 * can be switched off. Other child tokens serialize themselves through this serializer. Escaping
 * stays on unless the two-argument constructor passes false.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.TagNode;

public class EscapingNodeSerializer extends XmlElementSerializer {
    boolean escapeEnabled = true;

    public EscapingNodeSerializer(HtmlCleanerProperties properties) {
        super(properties);
    }

    public EscapingNodeSerializer(HtmlCleanerProperties properties, boolean escape) {
        super(properties);
        this.escapeEnabled = escape;
    }

    @Override
    protected void serializeTag(TagNode tagNode, Writer writer) throws IOException {
        this.writeStartElement(tagNode, writer, false);
        if (!this.isEmptyElement(tagNode)) {
            Iterator children = tagNode.getAllChildren().iterator();
            while (children.hasNext()) {
                Object child = children.next();
                if ((child instanceof TextNode)) {
                    String text = child.toString();
                    if (!this.shouldSerializeElement(tagNode) && this.escapeEnabled) {
                        text = this.escapeAttributeValue(text);
                    }
                    writer.write(text);
                }
                else if ((child instanceof BaseToken)) {
                    (((BaseToken) child)).serialize(this, writer);
                }
            }
            this.writeEndElement(tagNode, writer, false);
        }
    }
}
