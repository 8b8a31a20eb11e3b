package unnamed;

import java.util.List;

import org.jdom2.CDATA;
import org.jdom2.Comment;
import org.jdom2.Content;
import org.jdom2.DocType;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.EntityRef;
import org.jdom2.JDOMException;
import org.jdom2.ProcessingInstruction;
import org.jdom2.Text;
import org.jdom2.output.Format;
import org.jdom2.output.support.SAXTarget;

/**
 * Writes JDOM content to a SAXTarget under a Format. Java picks the process overload from
 * the argument's static type. No overload takes a bare Content, so a Content reference must be
 * cast to its node type or wrapped in a list. The processAsDocument methods take their input as a
 * complete document, while process with a list formats content that has no surrounding parent.
 * Every method may throw JDOMException.
 */
public interface ContentProcessor {

        /**
         * This formats an <code>{@link Content}</code> list which
         * represents a full document.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param list a List of Content objects
         * @throws JDOMException
         */
        public void processAsDocument(SAXTarget target, Format format, List<? extends Content> list)
                throws JDOMException;

        /**
         * This formats an <code>{@link Element}</code> assuming it represents a
         * full document.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param element the Element to format
         * @throws JDOMException
         */
        public void processAsDocument(SAXTarget target, Format format, Element element)
                throws JDOMException;


        /**
         * This formats a <code>{@link Content}</code> list which has no
         * surrounding parent, and so formats the content in a general
         * manner.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param list a List of Content objects
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, List<? extends Content> list)
                throws JDOMException;

        /**
         * This formats a a <code>{@link Document}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param doc the Document to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, Document doc)
                throws JDOMException;

        /**
         * This formats a a <code>{@link Element}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param element the element to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, Element element)
                throws JDOMException;

        /**
         * This formats a a <code>{@link DocType}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param doctype the DocType to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, DocType doctype)
                throws JDOMException;

        /**
         * This formats a a <code>{@link CDATA}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param cdata the CDATA to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, CDATA cdata)
                throws JDOMException;

        /**
         * This formats a a <code>{@link Text}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param text the Text to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, Text text)
                throws JDOMException;

        /**
         * This formats a a <code>{@link Comment}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param comment the Comment to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, Comment comment)
                throws JDOMException;

        /**
         * This formats a a <code>{@link ProcessingInstruction}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param pi the ProcessingInstruction to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, ProcessingInstruction pi)
                throws JDOMException;

        /**
         * This formats a a <code>{@link EntityRef}</code>.
         *
         * @param target the output target
         * @param format the format that controls the process
         * @param entity the EntityRef to format
         * @throws JDOMException
         */
        public void process(SAXTarget target, Format format, EntityRef entity)
                throws JDOMException;

}
