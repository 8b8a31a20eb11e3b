package unnamed;
import androidx.annotation.Nullable;

/**
 * Implemented by nodes that can provide a footer node.
 */
public interface FooterNodeProvider {

    /**
     * get the TreeNode used as the footer for this node
     *
     * @return a TreeNode for the footer, or null if there is none.
     */
    @Nullable
    TreeNode getFooterNode();

}
