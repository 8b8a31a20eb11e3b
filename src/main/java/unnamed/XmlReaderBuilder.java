/*
 * Builds a StAX XMLStreamReader over a JDOM2 Document using the given output Format.
 */
package unnamed;

import javax.xml.stream.XMLStreamReader;

import org.jdom2.Document;
import org.jdom2.output.Format;

public interface XmlReaderBuilder {
    public XMLStreamReader buildReader(Document doc, Format format);
}
