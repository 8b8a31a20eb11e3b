/*
 * Builds a W3C DOM Document from an HtmlCleaner TagNode tree as a visitor: head runs on entering
 * each node and tail on leaving it. The first element entered creates the Document through
 * createDocument. Later elements are appended under currentElement, which head moves down and tail
 * moves back up. Comments and text go under currentElement, except text of elements set for CDATA,
 * which joins the CDATA section added on entry. The constructor flags and settings decide whether
 * text and attribute values are escaped or entity-decoded, and attribute names are sanitized and
 * skipped if still invalid.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.CDATASection;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.htmlcleaner.CData;
import org.htmlcleaner.CommentNode;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.TagNodeVisitor;
import org.htmlcleaner.Utils;

public class DomConverter implements TagNodeVisitor {

  private static final String CDATA_OPEN_MARKER = "/*";
  private HtmlCleanerProperties settings;

  protected boolean escapeOutput;
  protected boolean deserializeEntities;
  protected boolean strictErrorChecking;

  /**
   * Null until head meets the first element and builds it, so getDocument returns null before
   * that.
   */
  private Document document;
  /**
   * Node that receives the next appended child; null until the first element sets it to the
   * document element.
   */
  private Element currentElement;

  public DomConverter(HtmlCleanerProperties properties,
      boolean escapeOutput, boolean deserializeEntities, boolean strictErrorChecking) {
    this.settings = properties;

    this.escapeOutput = escapeOutput;
    this.deserializeEntities = deserializeEntities;
    this.strictErrorChecking = strictErrorChecking;
  }

  /**
   * True if any of the three flags asks for escaping; head still leaves text inside CDATA elements
   * unescaped.
   */
  private boolean shouldEscapeOrTranslateEntities() {
    return escapeOutput || settings.isRecognizeUnicodeChars() ||
        settings.isTranslateSpecialEntities();
  }

  /**
   * Makes a document whose root stands for rootNode and copies rootNode's attributes onto that
   * root, using the same name and value rules as head.
   */
  protected Document createDocument(TagNode rootNode)
      throws ParserConfigurationException {
    DocumentBuilderFactory documentBuilderFactory =
        DocumentBuilderFactory.newInstance();
    DocumentBuilder documentBuilder =
        documentBuilderFactory.newDocumentBuilder();
    DOMImplementation domImplementation =
        documentBuilder.getDOMImplementation();
    Document document;

    if (rootNode.getDocType() != null) {
      // A doctype without part1 names the root html; a part1 of HTML also becomes html for the
      // root name below, while the doctype keeps HTML.
      final String part1 = rootNode.getDocType().getPart1() == null
          ? "html"
          : rootNode.getDocType().getPart1();
      final String publicId = rootNode.getDocType().getPublicId();
      final String systemId = rootNode.getDocType().getSystemId();
      DocumentType documentType =
          domImplementation.createDocumentType(part1, publicId, systemId);

      // For "HTML" root element, name should be "html"
      final String name = "HTML".equals(part1) ? "html" : part1;

      document =
          domImplementation.createDocument(rootNode.getNamespaceUri(""), name, documentType);
    } else {
      // Without a doctype the root element takes rootNode's name unchanged.
      document = documentBuilder.newDocument();
      document.appendChild(document.createElement(rootNode.getName()));
    }

    // Turning off strict checking lets the DOM accept attribute names it would otherwise reject,
    // which the loop below can pass through when invalid names are allowed.
    if (settings.isAllowInvalidAttributeNames() || !strictErrorChecking) {
      document.setStrictErrorChecking(false);
    }

    Map<String, String> attrs = rootNode.getAttributes();
    for (Map.Entry<String, String> entry : attrs.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      // With invalid names allowed, keys are neither sanitized nor dropped, so only a null key is
      // skipped.
      if (!settings.isAllowInvalidAttributeNames()) {
        key = Utils.sanitizeXmlIdentifier(key, settings.getInvalidXmlAttributeNamePrefix());
      }
      if (key == null || !Utils.isValidXmlIdentifier(key) && !settings.isAllowInvalidAttributeNames()) {
        continue;
      }
      // Decoding before escaping keeps values from being escaped twice: &amp; decodes to & and
      // escapes back to &amp;, not &amp;amp;.
      if (escapeOutput) {
        value = Utils.escapeXml(Utils.deserializeEntities(value, settings.isRecognizeUnicodeChars()), settings, true);
      }
      document.getDocumentElement().setAttribute(key, value);
      // Marks the attribute as an ID, matching id in any case, so getElementById can find the
      // element.
      if ("id".equalsIgnoreCase(key)) {
        document.getDocumentElement().setIdAttribute(key, true);
      }
    }

    return document;
  }

  /**
   * Decodes entities, recognizing Unicode characters when the settings say so; head calls it only
   * for CDATA text when deserializeEntities is set.
   */
  protected String deserializeText(String content) {
    return Utils.deserializeEntities(content, settings.isRecognizeUnicodeChars());
  }

  public Document getDocument() {
    return document;
  }

  @Override
  public void head(TreeNode htmlNode, int level) {
    final Node cdataNode;

    boolean isElementNode = (htmlNode instanceof TagNode);
    // Text of an element configured for CDATA goes into the CDATA section that was added to that
    // element when it was handled.
    if (htmlNode instanceof TextNode && currentElement.getLastChild() instanceof CDATASection
        && settings.isUseCdataFor(htmlNode.getParent().getName())) {
      cdataNode = currentElement.getLastChild();
    } else {
      cdataNode = null;
    }

    if (htmlNode instanceof CommentNode) {
      CommentNode commentNode = (CommentNode) htmlNode;
      Comment comment = document.createComment(commentNode.getContent());
      currentElement.appendChild(comment);

    } else if (htmlNode instanceof TextNode) {
      String content = ((TextNode) htmlNode).getContent();
      boolean useCdata = settings.isUseCdataFor(htmlNode.getParent().getName());
      // Example: text a<b in an ordinary element with escapeOutput on is escaped as XML before
      // being written, while inside a CDATA element it stays a<b.
      if (shouldEscapeOrTranslateEntities() && !useCdata) {
        content = Utils.escapeXml(content, settings, true);
      }
      // A CData node contributes its content without the start and end tokens, since the text goes
      // into a real CDATA section.
      if (useCdata && htmlNode instanceof CData) {
        content = ((CData) htmlNode).getContentWithoutStartAndEndTokens();
      }
      if (useCdata && deserializeEntities) {
        content = deserializeText(content);
      }

      // cdataNode is set only while currentElement's last child is the CDATA section, so
      // consecutive text pieces join that one section.
      if (cdataNode != null) {
        ((CharacterData) cdataNode).appendData(content);
      } else {
        currentElement.appendChild(document.createTextNode(content));
      }

    } else if (isElementNode) {
      TagNode htmlElement = (TagNode) htmlNode;
      String tagName = htmlElement.getName();
      // A tag name that cannot be made a valid XML name is written as escaped text of the name
      // plus the element's text; tail applies the same test, so currentElement does not move.
      if ((tagName = Utils.sanitizeXmlIdentifier(tagName, settings.getInvalidXmlAttributeNamePrefix())) == null) {
        TextNode content = new TextNode(htmlElement.getName() + htmlElement.getText().toString());
        String text = Utils.escapeXml(content.getContent(), settings, true);
        currentElement.appendChild(document.createTextNode(text));
      } else {
        // The first element entered builds the document; a configuration exception is only
        // printed.
        if (document == null) {
          try {
            document = createDocument(htmlElement);
          } catch (ParserConfigurationException e) {
            e.printStackTrace();
          }
        }
        Element element = document.createElement(tagName);

        Map<String, String> attrs = htmlElement.getAttributes();
        for (Map.Entry<String, String> entry : attrs.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          if (escapeOutput) {
            value = Utils.escapeXml(Utils.deserializeEntities(value, settings.isRecognizeUnicodeChars()), settings, true);
          }
          // Same name rules as createDocument, except that here the value is escaped before the
          // key is checked.
          if (!settings.isAllowInvalidAttributeNames()) {
            key = Utils.sanitizeXmlIdentifier(key, settings.getInvalidXmlAttributeNamePrefix());
          }
          if (key == null || !Utils.isValidXmlIdentifier(key) && !settings.isAllowInvalidAttributeNames()) {
            continue;
          }
          element.setAttribute(key, value);
          if ("id".equalsIgnoreCase(key)) {
            element.setIdAttribute(key, true);
          }
        }

        // For the first element, the element built above is not attached. Instead, the document
        // element from createDocument, which already carries the root's attributes, becomes
        // current.
        if (currentElement == null) {
          currentElement = document.getDocumentElement();
        } else {
          currentElement.appendChild(element);
          currentElement = element;
        }
        // For elements configured for CDATA, the marker text and an empty CDATA section go into
        // the element before its children are handled.
        if (settings.isUseCdataFor(htmlElement.getName())) {
          currentElement.appendChild(document.createTextNode(CDATA_OPEN_MARKER));
          currentElement.appendChild(document.createCDATASection(""));
        }

        // Points each text child back at this element, so that when the child is visited, head
        // reads this element's name to decide CDATA handling.
        List<?> list = htmlElement.getAllChildren();
        for (Object child : list) {
          if (child instanceof TextNode) {
            ((TextNode) child).setParent(htmlElement);
          }
        }
      }
    }
  }

  @Override
  public void tail(TreeNode htmlNode, int level) {
    // Only element nodes written as elements move currentElement down, so only they move it back
    // up. The document element's parent is the Document, which stops the climb.
    if ((htmlNode instanceof TagNode) && (currentElement.getParentNode() instanceof Element)
        && Utils.sanitizeXmlIdentifier(((TagNode) htmlNode).getName(),
            settings.getInvalidXmlAttributeNamePrefix()) != null) {
      currentElement = (Element) currentElement.getParentNode();
    }
  }
}
