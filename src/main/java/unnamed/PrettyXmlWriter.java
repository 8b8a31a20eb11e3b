/*
 * Serializes a cleaned tag tree as indented XML. serializeRoot starts writeElement at depth zero,
 * and writeElement puts each start tag on its own indented line and recurses into child elements
 * one level deeper. Indent strings are built once per depth and cached for all later calls on this
 * writer. Children that are only single-line text stay inline between the tags, and inside pre
 * elements whitespace is written untouched.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CommentNode;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.Utils;

/**
 * Writer for pretty xml.
 */
public class PrettyXmlWriter extends HtmlSerializer {

    private static final String DEFAULT_INDENT = "\t";

    private String indentString = DEFAULT_INDENT;
    /**
     * Entry i holds indentString repeated i times, and entry zero is the empty string.
     */
    private List<String> indentCache = new ArrayList<String>();

    public PrettyXmlWriter(HtmlCleanerProperties props) {
        this(props, DEFAULT_INDENT);
    }

    public PrettyXmlWriter(HtmlCleanerProperties props, String indentString) {
        super(props);
        this.indentString = indentString;
    }

    // this optimisation should avoid redundand creation of intendation strings
    // during pretty xml serialization
    private synchronized String getIndent(int level) {
        // Grows the cache up to the requested depth by adding one indentString to the last entry
        // per level; with an empty cache and level 2 it adds the empty string, one tab and two
        // tabs, then returns the last.
        int len = indentCache.size();
        if (len <= level) {
            String s = len == 0 ? null : indentCache.get(len - 1);
            for (int i = len; i <= level; i++) {
                s = (s == null) ? "" : s + indentString;
                indentCache.add(s);
            }
        }
        return indentCache.get(level);
    }

    private String getIndentedText(String text, int level) {
        String indent = getIndent(level);

        StringBuilder result = new StringBuilder(text.length());

        // Splits on CR and LF and trims each piece, so blank lines drop out and each kept line
        // gets the indent and one LF; for example "  a\r\n\n b " at level 1 becomes a tab, a, LF,
        // tab, b, LF.
        StringTokenizer tokenizer = new StringTokenizer(text, "\n\r");
        while (tokenizer.hasMoreTokens()) {
            String line = tokenizer.nextToken().trim();
            if (!"".equals(line)) {
                result.append(indent);
                result.append(line);
                result.append("\n");
            }
        }

        return result.toString();
    }

    private String getSingleLineOfChildren(List<? extends BaseToken> list) {
        StringBuilder result = new StringBuilder();
        // Returns null as soon as a child is not a text node or holds a line break; otherwise
        // returns the concatenated text. An empty list gives the empty string, not null.
        for (BaseToken child : list) {
            if (child instanceof TextNode) {
                String txt = child.toString();
                if (txt.indexOf("\n") >= 0 || txt.indexOf("\r") >= 0) {
                    return null;
                } else {
                    result.append(txt);
                }
            } else {
                return null;
            }
        }
        return result.toString();
    }

    protected void writeElement(TagNode tagNode, Writer writer, int level, boolean preserveWhitespace, boolean isFirst)
        throws IOException {
        List allChildren = tagNode.getAllChildren();
        boolean isTagNameEmpty = Utils.isEmptyString(tagNode.getName());
        // A node without a name gets no indent, and its children stay at the same level instead of
        // one deeper.
        String indent = isTagNameEmpty ? "" : getIndent(level);

        // Unless whitespace is preserved, the element starts on a fresh indented line; the first
        // item of its parent skips the leading newline.
        if (!preserveWhitespace) {
            if (!isFirst) {
                writer.write("\n");
            }
            writer.write(indent);
        }

        writeStartElement(tagNode, writer, true);

        String tagName = tagNode.getName();
        // Inside a pre element, whitespace is preserved for that element and, through the
        // recursive calls, for all its descendants.
        preserveWhitespace = preserveWhitespace || "pre".equalsIgnoreCase(tagName);
        if (!isEmptyElement(tagNode)) {
            // if we have just plain text inside, lets try to optimise it
            String singleLineOfChildren = getSingleLineOfChildren(allChildren);
            boolean writeAsIs = shouldSerializeElement(tagNode);

            if (preserveWhitespace || singleLineOfChildren == null) {
                // Tracks whether the output ends on a fresh line; the next child element receives
                // it as isFirst and skips its own leading newline.
                boolean newLineWritten = false;
                Iterator childrenIterator = allChildren.iterator();
                while (childrenIterator.hasNext()) {
                    Object item = childrenIterator.next();
                    if (item instanceof TagNode) {
                        writeElement((TagNode) item, writer, isTagNameEmpty ? level : level + 1, preserveWhitespace,
                            newLineWritten);
                        newLineWritten = false;
                    } else if (item instanceof TextNode) {
                        String text = item.toString();
                        text = writeAsIs ? text : escapeAttributeValue(text);

                        if (text.length() > 0) {
                            if (writeAsIs || preserveWhitespace) {
                                writer.write(text);
                            } else {
                                // Text that starts with whitespace moves to a new line and is
                                // reindented one level deeper. Text that is only whitespace writes
                                // nothing further but marks the line as fresh.
                                if (Character.isWhitespace(text.charAt(0))) {
                                    if (!newLineWritten) {
                                        writer.write("\n");
                                        newLineWritten = false;
                                    }
                                    if (text.trim().length() > 0) {
                                        writer.write(
                                            getIndentedText(Utils.rtrim(text), isTagNameEmpty ? level : level + 1));
                                    } else {
                                        newLineWritten = true;
                                    }
                                } else {
                                    // Text that does not start with whitespace stays on the
                                    // current line, right-trimmed. When it is the last child, a
                                    // newline ends it.
                                    if (text.trim().length() > 0) {
                                        writer.write(Utils.rtrim(text));
                                    }
                                    if (!childrenIterator.hasNext()) {
                                        writer.write("\n");
                                        newLineWritten = true;
                                    }
                                }
                            }
                        }
                    } else if (item instanceof CommentNode) {
                        if (!newLineWritten && !preserveWhitespace) {
                            writer.write("\n");
                            newLineWritten = false;
                        }
                        CommentNode commentNode = (CommentNode) item;
                        String content = commentNode.getCommentedContent();
                        content = writeAsIs ? content
                            : getIndentedText(content, isTagNameEmpty ? level : level + 1);
                        writer.write(content);
                    }
                }

                // Multi-line content ends with a newline and this element's indent, so the end tag
                // lines up under the start tag.
                if (singleLineOfChildren == null && !preserveWhitespace) {
                    if (!newLineWritten) {
                        writer.write("\n");
                    }
                    writer.write(indent);
                }
            } else {
                // All the children are one line of text, so they are written inline between the
                // start and end tags.
                writer.write(shouldSerializeElement(tagNode) ? singleLineOfChildren
                    : escapeAttributeValue(singleLineOfChildren));
            }

            writeEndElement(tagNode, writer, false);
        }
    }

    @Override
    protected void serializeRoot(TagNode rootNode, Writer writer) throws IOException {
        writeElement(rootNode, writer, 0, false, true);
    }
}
