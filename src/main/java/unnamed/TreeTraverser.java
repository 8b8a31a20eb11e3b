/*
 * Walks a tree depth-first without recursion, calling head when it enters a node and tail when it
 * leaves it, with depth counted from root as 0. It goes down through first children, moves to next
 * siblings, and climbs back through parent links, so root and all its descendants are each visited
 * once.
 */
package unnamed;

import java.util.Iterator;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.TagNodeVisitor;

public class TreeTraverser {
    private TagNodeVisitor walker;
    public static void traverse(TagNodeVisitor visitor, TreeChildNode root) {
        TreeChildNode node = root;
        int depth = 0;
        while (node != null) {
            visitor.head(node, depth);

            // walk down to the first child
            if (node instanceof TagNode) {
                TagNode tagNode = (TagNode) node;
                if (tagNode.hasChildren()) {
                    node = (TreeChildNode) tagNode.getAllChildren().get(0);
                    depth++;
                    continue;
                }
            }

            // ascend while the node has no next sibling
            for (; nextSibling(node) == null && depth > 0; depth--) {
                visitor.tail(node, depth);
                node = node.getParent();
            }
            visitor.tail(node, depth);
            // Stops at root, so root's own siblings are never visited.
            if (node == root)
                break;
            // walk right to the next sibling
            TreeChildNode next = nextSibling(node);
            if (next != null) {
                node = next;
                continue;
            }
            node = null;
        }
    }

    private static TreeChildNode nextSibling(TreeChildNode node) {
        // Scans the collection from getSiblings for this exact node by identity and returns the
        // entry after it, so each call costs time in proportion to the number of siblings.
        Iterator<? extends BaseToken> siblings = node.getSiblings().iterator();
        while (siblings.hasNext()) {
            if (siblings.next() == node) {
                return siblings.hasNext() ? (TreeChildNode) siblings.next() : null;
            }
        }
        return null;
    }
}
