/*
 * Converts an HtmlCleaner TagNode tree into a JDOM2 Document. createJDom makes a fresh factory,
 * builds the root with createElement, copies its attributes with setAttributes and then walks its
 * children with createSubnodes, which repeats these three steps for each child tag. When the
 * cleaner properties are namespace-aware, namespace URIs are looked up first in the node's own
 * declarations and then in its ancestors' through findNamespaceUri. The escapeXml flag decides
 * whether text and attribute values are escaped.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jdom2.CDATA;
import org.jdom2.DefaultJDOMFactory;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CData;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.CommentNode;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.Utils;

public class XmlDocumentBuilder {
    /**
     * Block-comment markers placed around and inside a CDATA section, so that its start and end
     * tokens end up inside comments in the element's text.
     */
    private static final String CDATA_OPEN = "/*";
    private static final String NEWLINE = "\n";
    private static final String CDATA_CLOSE = "*/";

    protected CleanerProperties config;
    /**
     * The single-argument constructor sets this to true.
     */
    protected boolean escapeXml;
    /**
     * Set anew by each createJDom call; the private builders rely on it being set first.
     */
    private DefaultJDOMFactory jdomFactory;

    public XmlDocumentBuilder(CleanerProperties config) {
        this(config, true);
    }

    public XmlDocumentBuilder(CleanerProperties config, boolean escapeXml) {
        this.config = config;
        this.escapeXml = escapeXml;
    }

    public Document createJDom(TagNode rootNode) {
        this.jdomFactory = new DefaultJDOMFactory();

        // A root without a name yields null, and no element is built.
        if (rootNode.getName() == null) return null;

        Element rootElement = createElement(rootNode);
        Document doc = jdomFactory.document(rootElement);

        setAttributes(rootNode, rootElement);
        createSubnodes(rootElement, rootNode.getAllChildren());

        return doc;
    }

    private Element createElement(TagNode node) {
        String currentTag = node.getName();
        currentTag = Utils.sanitizeXmlIdentifier(currentTag);
        boolean namespaceAware = this.config.isNamespacesAware();
        // A prefixed tag such as "svg:rect" is reduced to "rect". With namespaces on, its URI is
        // taken from the node's declarations, then from its ancestors', and otherwise falls back
        // to the prefix text itself, so a prefixed element always gets a namespace.
        String nsPrefix = Utils.getXmlNSPrefix(currentTag);
        Map<String, String> nsMap = node.getNamespaceDeclarations();
        String nsURI = null;
        if (nsPrefix != null) {
            currentTag = Utils.getXmlName(currentTag);
            if (namespaceAware) {
                nsURI = nsMap != null ? nsMap.get(nsPrefix) : null;
                if (nsURI == null) nsURI = findNamespaceUri(node, nsPrefix); // obtain the namespace defined in the tree
                if (nsURI == null) nsURI = nsPrefix;
            }
        } else if (namespaceAware) {
            // An unprefixed tag looks up the default namespace under the empty key; if none is
            // found, nsURI stays null and a plain element is made.
            nsURI = nsMap != null ? nsMap.get("") : null;
            if (nsURI == null) nsURI = findNamespaceUri(node, nsPrefix); // obtain the namespace defined in the tree
        }
        Element element;
        if (namespaceAware && nsURI != null) {
            Namespace ns;
            if (nsPrefix == null) ns = Namespace.getNamespace(nsURI);
            else ns = Namespace.getNamespace(nsPrefix, nsURI);
            element = jdomFactory.element(currentTag, ns);
        } else {
            element = jdomFactory.element(currentTag);
        }
        if (namespaceAware) {
            defineNamespaceDeclarations(node, element);
        }
        return element;
    }

    private void createSubnodes(Element xmlNode, List<? extends BaseToken> subnodes) {
        if (subnodes == null) return;

        CDATA currentCData = null;
        if (this.config.isUseCdataFor(xmlNode.getName())) {
            currentCData = jdomFactory.cdata("");
            xmlNode.addContent(jdomFactory.text(CDATA_OPEN));
            xmlNode.addContent(currentCData);
        }

        for (Object child : subnodes) {
            if (child instanceof CommentNode) {
                CommentNode commentNode = (CommentNode) child;
                // Token kinds other than comments, content, tags and lists are dropped.
                xmlNode.addContent(jdomFactory.comment(commentNode.getContent().toString()));
            } else if (child instanceof ContentNode) {
                String nodeName = xmlNode.getName();
                String text = child.toString();
                boolean isCDataExpected = this.config.isUseCdataFor(nodeName);

                // Text is escaped only outside CDATA elements. Inside one, a CData token
                // contributes its content with the start and end tokens stripped, while other text
                // is added unescaped.
                if (this.escapeXml && !isCDataExpected) {
                    text = Utils.escapeXml(text, this.config, true);
                }
                if (isCDataExpected && (child instanceof CData)) {
                    text = ((CData) child).getContentWithoutStartAndEndTokens();
                }
                if (currentCData != null) {
                    currentCData.append(text);
                } else {
                    xmlNode.addContent(jdomFactory.text(text));
                }
            } else if (child instanceof TagNode) {
                TagNode childNode = (TagNode) child;
                Element jdomNode = createElement(childNode);
                setAttributes(childNode, jdomNode);
                createSubnodes(jdomNode, childNode.getAllChildren());
                xmlNode.addContent(jdomNode);
            } else if (child instanceof List) {
                // Items of a nested list are added to the same parent element.
                createSubnodes(xmlNode, (List<? extends BaseToken>) child);
            }
        }
        if (currentCData != null) {
            if (!currentCData.getText().startsWith(NEWLINE)) {
                currentCData.setText(CDATA_CLOSE + NEWLINE + currentCData.getText());
            } else {
                currentCData.setText(CDATA_CLOSE + currentCData.getText());
            }
            if (!currentCData.getText().endsWith(NEWLINE)) {
                currentCData.append(NEWLINE);
            }
            currentCData.append(CDATA_OPEN);
            xmlNode.addContent(jdomFactory.text(CDATA_CLOSE));
        }
    }

    private void defineNamespaceDeclarations(TagNode node, Element e) {
        Map<String, String> nsMap = node.getNamespaceDeclarations();
        if (nsMap == null) return;
        for (Map.Entry<String, String> ns : nsMap.entrySet()) {
            String nsKey = ns.getKey();
            String nsValue = ns.getValue();
            // A null or empty key declares the default namespace; any other key is a prefix bound
            // to its value.
            Namespace n = nsKey == null || "".equals(nsKey) ? Namespace.getNamespace(nsValue) : Namespace.getNamespace(nsKey, nsValue);
            e.addNamespaceDeclaration(n);
        }
    }

    private void setAttributes(TagNode node, Element xmlElement) {
        // Each value is escaped if needed, and each name is sanitized unless invalid names are
        // allowed. An entry is skipped if its name is null or is still not a valid XML identifier.
        for (Map.Entry<String, String> entry : node.getAttributes().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (this.escapeXml) {
                // Entities are decoded before escaping so that an existing "&amp;" is not escaped
                // a second time.
                value = Utils.deserializeEntities(value, this.config.isRecognizeUnicodeChars());
                value = Utils.escapeXml(value, this.config, true);
            }
            if (!this.config.isAllowInvalidAttributeNames()) {
                key = Utils.sanitizeXmlIdentifier(key, this.config.getInvalidXmlAttributeNamePrefix(), "");
            }
            if (key != null && Utils.isValidXmlIdentifier(key)) {
                String nsPrefix = Utils.getXmlNSPrefix(key);
                org.jdom2.Namespace ns = null;
                // Only the local part of the name is kept. A namespace is attached only in
                // namespace-aware mode and only when the prefix does not start with "xml";
                // otherwise the attribute is set without one.
                if (nsPrefix != null) {
                    key = Utils.getXmlName(key);
                    if (this.config.isNamespacesAware()) {
                        String nsURI = findNamespaceUri(node, nsPrefix); // obtain the namespace defined in the tree
                        if (nsURI == null) nsURI = nsPrefix;
                        if (!nsPrefix.startsWith("xml")) {
                            ns = Namespace.getNamespace(nsPrefix, nsURI);
                        }
                    }
                }
                // A bare "xmlns" key is never copied as an attribute; in namespace-aware mode,
                // declarations come from defineNamespaceDeclarations instead.
                if (!key.equals("xmlns")) {
                    if (ns == null) xmlElement.setAttribute(key, value);
                    else xmlElement.setAttribute(key, value, ns);
                }
            }
        }
    }

    /**
     * The URI the nearest of the node and its ancestors declares for the prefix, or null.
     */
    private static String findNamespaceUri(TagNode node, String nsPrefix) {
        // With a null prefix, a key of "" also counts as a match, so the nearest default namespace
        // is returned.
        for (TagNode current = node; current != null; current = current.getParent()) {
            Map<String, String> declarations = current.getNamespaceDeclarations();
            if (declarations != null && declarations.containsKey(nsPrefix)) {
                return declarations.get(nsPrefix);
            }
            if (declarations != null && nsPrefix == null && declarations.containsKey("")) {
                return declarations.get("");
            }
        }
        return null;
    }
}
