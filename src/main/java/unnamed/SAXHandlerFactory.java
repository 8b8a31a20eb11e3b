package unnamed;

import org.jdom2.input.sax.SAXHandler;

/**
 * Simple helper interface to create a handler used by the SAX parser to parse an XML.
 */
public interface SAXHandlerFactory {
    /**
     * Given the input about to be parsed, returns the handler the SAX parser reports events to.
     */
    SAXHandler createSAXHandler(org.jdom2.JDOMFactory inputSource);
}
