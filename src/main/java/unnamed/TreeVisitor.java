/*
 * Visitor with two callbacks, each receiving a TreeNode and its depth.
 */
package unnamed;

public interface TreeVisitor {
    void head(TreeNode node, int depth);

    void tail(TreeNode node, int depth);
}
