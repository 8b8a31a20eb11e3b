/*
 * Non-instantiable holder of XML string constants: the reserved xml and xmlns prefixes and their
 * namespace names, SAX property and feature identifiers, and JDOM2 feature and property keys that
 * other code can share instead of repeating literals.
 */
package unnamed;

public final class XmlConstants {
    public static final String NO_NAMESPACE = "";
    public static final String NO_PREFIX = "";
    public static final String XML_PREFIX = "xml";
    public static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace";
    public static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";
    public static final String XMLNS_PREFIX = "xmlns";
    /**
     * SAX property identifiers, which are passed to XMLReader.setProperty together with a handler
     * object.
     */
    public static final String DECLARATION_HANDLER_PROPERTY = "http://xml.org/sax/properties/declaration-handler";
    public static final String DECL_HANDLER = "http://xml.org/sax/handlers/DeclHandler";
    public static final String LEXICAL_HANDLER_PROPERTY = "http://xml.org/sax/properties/lexical-handler";
    public static final String LEXICAL_HANDLER = "http://xml.org/sax/handlers/LexicalHandler";
    /**
     * SAX feature identifiers, which are switched on or off through XMLReader.setFeature.
     */
    public static final String EXTERNAL_GENERAL_ENTITIES_FEATURE = "http://xml.org/sax/features/external-general-entities";
    public static final String VALIDATION_FEATURE = "http://xml.org/sax/features/validation";
    public static final String NAMESPACE_PREFIXES_FEATURE = "http://xml.org/sax/features/namespace-prefixes";
    public static final String NAMESPACES_FEATURE = "http://xml.org/sax/features/namespaces";
    public static final String JDOM_SOURCE_FEATURE = "http://jdom.org/jdom2/transform/JDOMSource/feature";
    public static final String JDOM_RESULT_FEATURE = "http://jdom.org/jdom2/transform/JDOMResult/feature";
    public static final String LINE_SEPARATOR_PROPERTY = "org.jdom2.output.LineSeparator";
    public static final String XPATH_FACTORY_PROPERTY = "org.jdom2.xpath.XPathFactory";

    /**
     * The private constructor prevents instantiation of this constants-only class.
     */
    private XmlConstants() {
    }
}
