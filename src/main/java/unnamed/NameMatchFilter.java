/*
 * Accepts an HtmlCleaner tag node whose name equals the given name, ignoring case; a null node
 * fails.
 */
package unnamed;

import org.htmlcleaner.TagNode;

public class NameMatchFilter implements Condition2 {

	private String nameToMatch;

	public NameMatchFilter(String nameToMatch) {
		this.nameToMatch = nameToMatch;
	}

	@Override
	public boolean satisfy(TagNode node) {
		if (node == null) {
			return false;
		} else {
			return node.getName().equalsIgnoreCase(nameToMatch);
		}
	}

}
