package unnamed;

import java.util.List;
import org.htmlcleaner.BaseToken;
import org.htmlcleaner.TagNode;

/**
 * A {@link ContentItem} that is placed inside a {@link TagNode} in a content tree.
 *
 * @see TagNode
 */
public interface TreeChildNode extends BaseToken {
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
  List<? extends BaseToken> getSiblings();
}
