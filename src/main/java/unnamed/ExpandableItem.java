/*
 * A tree node that remembers whether it is expanded, and new instances start expanded.
 */
package unnamed;

abstract public class ExpandableItem extends TreeNode {

    private boolean expanded = true;

    final public boolean isExpanded() {
        return this.expanded;
    }

    final public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
