package unnamed;

import java.util.List;

public abstract class TreeNode {

    /**
     * Direct children of this node; the tree is walked through these lists.
     */
    @br2
    public abstract List<TreeNode> getChildNode();
}
