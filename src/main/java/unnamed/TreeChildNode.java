package unnamed;

import java.util.List;

/**
 * A {@link ContentItem} that is placed inside a {@link TagNode} in a content tree.
 *
 * @see TagNode
 */
public interface TreeChildNode extends ContentItem {
  /**
   * @return the parent TagNode for this child.
   */
  TagNode getParent();

  /**
   * @param parentTagNode the parent for this child node.
   */
  void setParent(TagNode parentTagNode);

  /**
   * @return the sibling items under the parent TagNode.
   */
  List<? extends ContentItem> getSiblings();
}
