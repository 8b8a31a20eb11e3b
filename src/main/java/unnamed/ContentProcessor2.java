/*
 * Declares one process overload for each JDOM node kind. Each overload writes the given node to a
 * Writer under a Format, and any of them may pass on an IOException from the writer. A caller
 * picks the overload through the node's static type.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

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

public interface ContentProcessor2 {
   void process(Writer writer, Format format, Document document) throws IOException;

   void process(Writer writer, Format format, DocType docType) throws IOException;

   void process(Writer writer, Format format, Element element) throws IOException;

   /**
    * Takes a mixed list of content nodes, such as an element's children, rather than a single
    * node.
    */
   void process(Writer writer, Format format, List<? extends Content> list) throws IOException;

   void process(Writer writer, Format format, CDATA cdata) throws IOException;

   void process(Writer writer, Format format, Text text) throws IOException;

   void process(Writer writer, Format format, Comment comment) throws IOException;

   void process(Writer writer, Format format, ProcessingInstruction processingInstruction) throws IOException;

   void process(Writer writer, Format format, EntityRef entityRef) throws IOException;
}
