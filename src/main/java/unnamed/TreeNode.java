/*
 * Base for tree nodes; getChildNode returns the children and may return null.
 */
package unnamed;

import java.util.List;

public abstract class TreeNode {

    @org.jetbrains.annotations.Nullable
    public abstract List<TreeNode> getChildNode();
}
