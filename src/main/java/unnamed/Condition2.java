package unnamed;

import org.htmlcleaner.TagNode;

/**
 * A condition that a tag node may satisfy.
 */
public interface Condition2 {

    /**
     * Checks whether the condition is satisfied on the given tag node.
     * @param tagNode tag node to be measured
     * @return true if wanted condition is satisfied on given node, false otherwise
     */
    boolean satisfy(TagNode tagNode);

}
