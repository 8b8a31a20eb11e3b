/*
 * Declares one conversion per JDOM node type into the matching W3C DOM node, each shaped by the
 * given output Format. The first parameter of every method is a W3C DOM Document, since that name
 * is imported from org.w3c.dom. The content-list overload returns a list of DOM nodes for a
 * sequence of JDOM content, and the jdomDocument overload yields a whole DOM Document.
 */
package unnamed;

import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.CDATA;
import org.jdom2.Content;
import org.jdom2.EntityRef;
import org.jdom2.output.Format;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public interface JDomToDomProcessor {
    List<Node> process(Document document, Format format, List<? extends Content> contents);

    Attr process(Document document, Format format, Attribute attribute);

    CDATASection process(Document document, Format format, CDATA cdata);

    Comment process(Document document, Format format, org.jdom2.Comment comment);

    org.w3c.dom.Document process(Document document, Format format, org.jdom2.Document jdomDocument);

    org.w3c.dom.Element process(Document document, Format format, org.jdom2.Element element);

    EntityReference process(Document document, Format format, EntityRef entityRef);

    ProcessingInstruction process(Document document, Format format, org.jdom2.ProcessingInstruction instruction);

    Text process(Document document, Format format, org.jdom2.Text text);
}
