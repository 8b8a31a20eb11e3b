/*
 * Turns a cleaned HTML tree into text, as a string, through a writer, to a stream or to a file.
 * All the convenience overloads funnel into write, optionally with a detached copy of the root.
 * When no charset is given, the properties' charset is used. write emits the optional XML
 * declaration and doctype, then hands the tree to the subclass's serializeTag. The string form can
 * also clean raw HTML first with the same properties.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import org.htmlcleaner.HtmlCleanerException;
import org.htmlcleaner.TagNode;

/**
 * Base class for all HTML serializers.
 */
public abstract class HtmlSerializer {

    /**
     * Shared settings that control declarations, charset and cleaning.
     */
    protected HtmlCleanerProperties props;

    protected HtmlSerializer(HtmlCleanerProperties props) {
        this.props = props;
    }

    /**
     * Tag names are matched without regard to case, so SCRIPT and Style both count.
     */
    protected boolean isScriptOrStyle(TagNode node) {
        String tagName = node.getName();
        return "script".equalsIgnoreCase(tagName) || "style".equalsIgnoreCase(tagName);
    }

    /**
     * Subclasses write the node and its subtree in their own format.
     */
    protected abstract void serializeTag(TagNode tagNode, Writer writer) throws IOException;

    /**
     * @param rootNode cleaned tree
     * @return String Cleaned HTML in string format
     */
    public String getAsString(TagNode rootNode) {
        return getAsString(rootNode, false);
    }

    public void write(TagNode rootNode, Writer writer, String charset)
            throws IOException {
        write(rootNode, writer, charset, false);
    }

    public void writeToFile(TagNode rootNode, String fileName) throws IOException {
        writeToFile(rootNode, fileName, false);
    }

    public void writeToStream(TagNode rootNode, OutputStream out) throws IOException {
        writeToStream(rootNode, out, false);
    }

    public String getAsString(TagNode rootNode, String charset) {
        return getAsString(rootNode, charset, false);
    }

    public void write(TagNode rootNode, Writer writer, String charset, boolean copyObject)
            throws IOException {
        if (copyObject) {
            // The copy gets an empty name but the original's attributes, children, doctype and
            // namespaces.
            rootNode = new TagNodeCopy(rootNode);
        }

        Writer writerToClose = writer;
        // Output is buffered, and closing the buffer at the end also closes the caller's writer.
        writer = new BufferedWriter(writerToClose);

        if (!props.isOmitXmlDeclaration()) {
            String declaration = "<?xml version=\"1.0\"";
            if (charset != null) {
                // With charset UTF-8 the first line is <?xml version="1.0" encoding="UTF-8"?>;
                // with a null charset the encoding part is left out.
                declaration += (" encoding=\"" + charset + '"');
            }
            declaration += ("?>");
            writer.write(declaration + "\n");
        }

        if (!props.isOmitDoctypeDeclaration()) {
            // The doctype is written only when the properties allow it and the root has one.
            DocType2 docType = rootNode.getDocType();
            if (docType != null) {
                docType.serialize(this, writer);
            }
        }
        serializeTag(rootNode, writer);
        writer.flush();
        writer.close();
    }

    public void writeToFile(TagNode rootNode, String fileName, String charset)
            throws IOException {
        writeToFile(rootNode, fileName, charset, false);
    }

    public void writeToStream(TagNode rootNode, OutputStream out, String charset)
            throws IOException {
        writeToStream(rootNode, out, charset, false);
    }


    /**
     * @param rootNode   cleaned tree
     * @param charset    Encoding format like ("UTF-8", "iso-8859-1", etc.)
     * @param copyObject if TagNode copy should be created
     * @return String Cleaned HTML in string format
     */
    public String getAsString(TagNode rootNode, String charset, boolean copyObject) {
        // Closing a StringWriter does not discard its buffer, so the text is still readable after
        // write closes it.
        StringWriter writer = new StringWriter();
        try {
            write(rootNode, writer, charset, copyObject);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers of the string forms need no catch.
            throw new HtmlCleanerException(e);
        }
        return writer.getBuffer().toString();
    }

    public void writeToFile(TagNode rootNode, String fileName, String charset, boolean copyObject)
            throws IOException {
        // The file stream is closed by write() through the writer chain, and here as well on error.
        FileOutputStream out = new FileOutputStream(fileName);
        try {
            writeToStream(rootNode, out, charset, copyObject);
        } finally {
            out.close();
        }
    }

    public void writeToStream(TagNode rootNode, OutputStream out, String charset, boolean copyObject)
            throws IOException {
        // The charset is used both to encode bytes and in the XML declaration, so it must be a
        // non-null, supported name here.
        OutputStreamWriter writer = new OutputStreamWriter(out, charset);
        write(rootNode, writer, charset, copyObject);
    }

    public void writeToFile(TagNode rootNode, String fileName, boolean copyObject)
            throws IOException {
        // Falls back to the charset from the properties.
        String charset = props.getCharset();
        writeToFile(rootNode, fileName, charset, copyObject);
    }

    public void writeToStream(TagNode rootNode, OutputStream out, boolean copyObject)
            throws IOException {
        String charset = props.getCharset();
        writeToStream(rootNode, out, charset, copyObject);
    }

    /**
     * @return String Cleaned HTML in string format
     */
    public String getAsString(TagNode rootNode, boolean copyObject) {
        String charset = props.getCharset();
        return getAsString(rootNode, charset, copyObject);
    }

    /**
     * @param html Page to clean
     * @return String Cleaned HTML in string format
     */
    public String getAsString(String html) {
        // Cleans the raw page with the same properties before serializing it.
        HtmlCleaner cleaner = new HtmlCleaner(props);
        TagNode rootNode = cleaner.clean(html);
        return getAsString(rootNode, props.getCharset());
    }

    private class TagNodeCopy extends TagNode {
        private TagNodeCopy(TagNode tagNode) {
            super("");
            this.getAttributes().putAll(tagNode.getAttributes());
            this.addChildren(tagNode.getAllChildren());
            this.setDocType(tagNode.getDocType());
            // Namespaces are copied only when both the copy's and the original's declaration maps
            // exist.
            Map<String, String> namespaces = getNamespaceDeclarations();
            if (namespaces != null) {
                Map<String, String> origNamespaces = tagNode.getNamespaceDeclarations();
                if (origNamespaces != null) {
                    namespaces.putAll(origNamespaces);
                }
            }
        }
    }
}
