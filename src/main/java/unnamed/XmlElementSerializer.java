/*
 * Writes the start and end tags of htmlcleaner TagNodes as XML for subclasses to build on. When
 * namespace awareness is off, prefixes are dropped from element and attribute names. When it is
 * on, plain xmlns attributes are skipped and the node's namespace declarations are written
 * instead. Attribute values are entity-decoded and then escaped according to the cleaner
 * properties. Childless elements whose tag info marks them empty are written self-closing.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.Set;
import org.htmlcleaner.TagInfo;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.Utils;

/**
 * Base class for all XML serializers.
 */
public abstract class XmlElementSerializer extends HtmlSerializer {

  protected XmlElementSerializer(HtmlCleanerProperties props) {
    super(props);
  }

  protected boolean shouldSerializeElement(TagNode tagNode) {
    return isScriptOrStyle(tagNode);
  }

  protected String escapeAttributeValue(String value) {
    return Utils.escapeHtml(value, properties);
  }

  protected void writeEndElement(TagNode tagNode, Writer writer, boolean newLine)
      throws IOException {
    String name = tagNode.getName();
    // A node with an empty name writes nothing, as in writeStartElement.
    if (Utils.isEmptyString(name)) {
      return;
    }

    // Without namespace awareness the prefix is dropped, so svg:rect is closed as </rect>.
    if (Utils.getXmlNSPrefix(name) != null && !properties.isNamespacesAware()) {
      name = Utils.getXmlName(name);
    }

    writer.write("</" + name + ">");
    if (newLine) {
      writer.write("\n");
    }
  }

  protected boolean isEmptyElement(TagNode tagNode) {
    TagInfo tagInfo = properties.getTagInfoProvider().getTagInfo(tagNode.getName());

    // Self-closing needs known tag info, no children and the empty-tag flag. An unknown tag, or a
    // br that has children, gets a normal start tag.
    return tagInfo != null && !tagNode.hasChildren() && tagInfo.isEmptyTag();
  }

  protected void writeStartElement(TagNode tagNode, Writer writer, boolean newLine)
      throws IOException {
    String name = tagNode.getName();
    if (Utils.isEmptyString(name)) {
      return;
    }

    boolean namespacesAware = properties.isNamespacesAware();

    if (!namespacesAware && Utils.getXmlNSPrefix(name) != null) {
      name = Utils.getXmlName(name);
    }

    writer.write("<" + name);

    Map<String, String> attributes = tagNode.getAttributes();
    Set<Map.Entry<String, String>> attsSet = attributes.entrySet();

    for (Map.Entry<String, String> entry : attsSet) {
      String attName = entry.getKey();
      // Decoded first so that escapeAttributeValue works on the plain text.
      String attValue =
          Utils.deserializeEntities(entry.getValue(), properties.isRecognizeUnicodeChars());
      if (attName != null) {
        if (!namespacesAware && Utils.getXmlNSPrefix(attName) != null) {
          attName = Utils.getXmlName(attName);
        }

        // Skipped here because the namespace declarations below write the xmlns attributes.
        if (namespacesAware && attName.equalsIgnoreCase("xmlns")) {
          continue;
        }

        writer.write(" " + attName + "=\"" + escapeAttributeValue(attValue) + "\"");
      }
    }

    if (namespacesAware) {
      Map<String, String> nsDeclarations = tagNode.getNamespaceDeclarations();
      if (nsDeclarations != null) {
        Set<Map.Entry<String, String>> nsDeclSet = nsDeclarations.entrySet();
        for (Map.Entry entry : nsDeclSet) {
          String prefix = (String) entry.getKey();
          // An empty prefix gives xmlns and a prefix svg gives xmlns:svg.
          String attName = "xmlns" + (prefix.length() > 0 ? ":" + prefix : "");
          String attValue = (String) entry.getValue();
          writer.write(" " + attName + "=\"" + escapeAttributeValue(attValue) + "\"");
        }
      }
    }

    // Only the self-closing form adds a newline here; after a plain > the newline is left to the
    // content or the end tag.
    if (isEmptyElement(tagNode)) {
      writer.write(" />");
      if (newLine) {
        writer.write("\n");
      }
    } else {
      writer.write(">");
    }
  }
}
