package unnamed;

import java.util.Iterator;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.TagNodeVisitor;

public class TreeTraverser {
    private TagNodeVisitor walker;
    /**
     * Depth-first walk without recursion. head runs on entering a node and tail on leaving it,
     * with depth counted from root as 0.
     */
    public static void traverse(TagNodeVisitor visitor, TreeChildNode root) {
        TreeChildNode node = root;
        int depth = 0;
        while (node != null) {
            visitor.head(node, depth);

            // walk down to the first child
            if (node instanceof TagNode) {
                TagNode tagNode = (TagNode) node;
                if (tagNode.hasChildren()) {
                    // Descends into the first child and assumes every child is a TreeChildNode.
                    node = (TreeChildNode) tagNode.getAllChildren().get(0);
                    depth++;
                    continue;
                }
            }

            // ascend while the sibling iterator yields null entries
            Iterator<? extends TreeNode> siblings = node.getSiblings().iterator();
            // Each loop check consumes one entry from the sibling iterator.
            for (; siblings.hasNext() && siblings.next() == null && depth > 0; depth--) {
                visitor.tail(node, depth);
                node = node.getParent();
            }
            visitor.tail(node, depth);
            // Stopping at root keeps the walk from moving on to root's siblings.
            if (node == root)
                break;
            // walk right to the next sibling
            if (siblings.hasNext()) {
                node = (TreeChildNode) siblings.next();
                continue;
            }
            node = null;
        }
    }
}
