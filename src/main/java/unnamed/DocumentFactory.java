package unnamed;

import org.jdom2.DocType;
import org.jdom2.JDOMException;
import org.w3c.dom.Document;

/**
 * <p>
 * <b><code>DocumentFactory</code></b> creates DOM
 * <code>Document</code> instances.
 * </p>
 */
public interface DocumentFactory {

    /**
     * <p>
     * This creates a Document  with no DocType
     *
     * @return the <code>Document</code> object.
     */
    Document createDocument() throws JDOMException;

    /**
     * <p>
     * This creates a Document  with the supplied DocType
     *
     * @param docType the supplied DocType
     * @return the <code>Document</code> object.
     */
    Document createDocument(DocType docType) throws JDOMException;

}
