/*
 * Turns an HtmlCleaner TagNode tree into a W3C DOM Document and serializes a Document to XML text.
 * createDOM builds a DomConverter from this writer's options and three flags, lets TreeTraverser
 * walk the tree from the root while feeding that converter, then returns the converter's document.
 * toString is static and uses no instance state.
 */
package unnamed;

import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.htmlcleaner.TagNode;

public class DomWriter {
	/**
	 * Passed unchanged to each DomConverter and read when createDOM runs, so changing them affects
	 * only later calls.
	 */
	protected boolean  useAttributes, writeTypes, writeDefaults;

	private HtmlCleanerProperties options;
	
	public DomWriter(HtmlCleanerProperties options, boolean useAttributes, boolean writeTypes, boolean writeDefaults) {
		this.options = options;
		this.useAttributes = useAttributes;
		this.writeTypes = writeTypes;
		this.writeDefaults = writeDefaults;
	}

	/**
	 * Chained constructors fill in defaults, so new DomWriter(opts) ends with useAttributes true,
	 * writeTypes false and writeDefaults true.
	 */
	public DomWriter(HtmlCleanerProperties options, boolean useAttributes, boolean writeTypes) {
		this(options, useAttributes, writeTypes, true);
	}
	
	public DomWriter(HtmlCleanerProperties options, boolean useAttributes) {
		this(options, useAttributes, false);
	}

	public DomWriter(HtmlCleanerProperties options) {
		this(options, true);
	}

	public Document createDOM(TagNode rootNode) throws ParserConfigurationException {
		// A fresh converter is built on each call, so each call gets its own document.
		DomConverter converter = new DomConverter(this.options, this.useAttributes, this.writeTypes, this.writeDefaults);
		TreeTraverser.traverse( converter, rootNode );
		return converter.getDocument();
	}

	public static String toString(Document document)
		throws TransformerException, ParserConfigurationException
	{
		DOMSource domSource = new DOMSource(document);
		StringWriter strWriter = new StringWriter();
		StreamResult streamResult = new StreamResult(strWriter);
		TransformerFactory tf = TransformerFactory.newInstance();
		// A transformer made without a stylesheet is an identity transform, copying the DOM
		// unchanged into the string writer as XML.
		Transformer serializer = tf.newTransformer();
		serializer.transform(domSource, streamResult);
		return strWriter.toString();
	}
}
