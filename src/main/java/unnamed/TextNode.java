/*
 * Holds a piece of text as a tree node whose blank flag is computed once from the content at
 * construction. Serializing writes the content verbatim to the writer and does not use the
 * serializer; toString returns the same text.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import org.htmlcleaner.Utils;

public class TextNode extends ContentNode implements TreeChildNode {
    protected final boolean blank;
    protected final String content;

    public TextNode(String content) {
        this.content = content;
        this.blank = Utils.isEmptyString(content);
    }

    public String getContent() {
        return this.content;
    }

    public boolean isBlank() {
        return this.blank;
    }

    @Override
    public void serialize(HtmlSerializer serializer, Writer writer) throws IOException {
        writer.write(getContent());
    }

    @Override
    public String toString() {
        return getContent();
    }
}
