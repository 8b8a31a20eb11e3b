/*
 * Declares a contract for turning JDOM content into StAX events. Each overload takes one JDOM node
 * type, or a list of mixed content, and emits events to the given XMLEventConsumer. The events are
 * built with the supplied XMLEventFactory and shaped by the Format. Overloads are chosen at
 * compile time by static type, so a node held as plain Content needs the list form or a cast.
 */
package unnamed;

import java.util.List;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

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
 * Processes {@link org.jdom2.Content}, whose best known
 * subclasses are {@link org.jdom2.Element} and {@link org.jdom2.Text}.
 */
public interface JdomContentProcessor {

    /**
     * Handles a sequence of sibling content; a failure from the consumer surfaces as
     * XMLStreamException.
     */
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, List<? extends Content> content) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, CDATA node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, Comment node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, DocType node) throws XMLStreamException;
    /**
     * Takes a whole Document rather than a single node within one.
     */
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, Document node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, Element node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, EntityRef node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, ProcessingInstruction node) throws XMLStreamException;
    void process(XMLEventConsumer consumer, Format format, XMLEventFactory factory, Text node) throws XMLStreamException;

}
