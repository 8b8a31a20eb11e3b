package unnamed;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.jdom2.CDATA;
import org.jdom2.Comment;
import org.jdom2.Content;
import org.jdom2.DocType;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.EntityRef;
import org.jdom2.ProcessingInstruction;
import org.jdom2.Text;
import org.jdom2.output.Format;

/**
 * Interface to define an object which can process XML content and convert it to an output stream.
 */
public interface XmlContentProcessor {

    /**
     * @param output
     *        an output stream where the target serialized content is placed
     * @param format
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param content
     *        a list of {@link org.jdom2.Content} objects to serialize
     */
    void process(
            XMLStreamWriter output, Format format, List<? extends Content> content) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param doctype
     *        a {@link org.jdom2.DocType} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, DocType doctype) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param document
     *        a {@link org.jdom2.Document} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, Document document) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param element
     *        an {@link org.jdom2.Element} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, Element element) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param cdata
     *        a {@link org.jdom2.CDATA} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, CDATA cdata) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param text
     *        a {@link org.jdom2.Text} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, Text text) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param comment
     *        a {@link org.jdom2.Comment} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, Comment comment) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param pi
     *        a {@link org.jdom2.ProcessingInstruction} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, ProcessingInstruction pi) throws XMLStreamException;

    /**
     * @param out
     *        an output stream where the target serialized content is placed
     * @param fmt
     *        an information on the target content presentation In particular, it defines the
     *        indentation and new line symbols used, as well as the space in elements
     * @param entity
     *        an {@link org.jdom2.EntityRef} object to serialize
     */
    void process(XMLStreamWriter out, Format fmt, EntityRef entity) throws XMLStreamException;
}
