/*
 * Declares two callbacks, head and tail, each given a jsoup Node and an integer depth.
 */
package unnamed;

import org.jsoup.nodes.Node;

public interface HtmlNodeVisitor {
    public void head(Node node, int depth);

    public void tail(Node node, int depth);
}
