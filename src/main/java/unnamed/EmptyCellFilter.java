/*
 * Decides whether an HTML tag node carries no visible content, meaning no text and no meaningful
 * element, only blank text or nested nodes that are themselves empty. The public check treats a td
 * or th as never empty. Nested cells are still examined like any other child.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.htmlcleaner.Display;
import org.htmlcleaner.TagInfo;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.Utils;

public class EmptyCellFilter implements Condition2 {
  private static final String ID_ATTRIBUTE = "id";
  private TagInfoProvider tagProvider;
  private static final Set<String> CELL_TAGS = new HashSet<String>();

  static {
    CELL_TAGS.add("td");
    CELL_TAGS.add("th");
  }

  public EmptyCellFilter(TagInfoProvider tagProvider) {
    this.tagProvider = tagProvider;
  }

  private boolean hasIdAttributeSet(TagNode tagNode) {
    return !Utils.isEmptyString(tagNode.getAttributes().get(ID_ATTRIBUTE));
  }

  @Override
  public boolean satisfy(TagNode tagNode) {
    return satisfy(tagNode, false);
  }

  /**
   * The recursive flag is false only for the node first asked about, which is what exempts
   * top-level cells.
   */
  private boolean satisfy(TagNode tagNode, boolean recursive) {
    TagInfo tagInfo = tagProvider.getTagInfo(tagNode.getName());

    // A node is not empty if its tag is unknown to the provider, it has a non-empty id, its
    // display is none, it is a void tag, it is a top-level cell, or it has non-empty text.
    if ((tagInfo == null) || hasIdAttributeSet(tagNode) || (Display.none == tagInfo.getDisplay()) ||
            tagInfo.isEmptyTag() || (!recursive && (CELL_TAGS.contains(tagNode.getName()))) ||
            (!Utils.isEmptyString(tagNode.getText())))
      return false;

    if (tagNode.isEmpty())
      return true;

    // Any child that is not blank text or an empty element, including any other node type, makes
    // the whole node non-empty.
    for (Object child : tagNode.getAllChildren()) {
      if (child instanceof TagNode) {
        if (!satisfy((TagNode) child, true)) {
          return false;
        }
      } else if (child instanceof org.htmlcleaner.ContentNode) {
        if (!((org.htmlcleaner.ContentNode) child).isBlank())
          return false;
      } else {
        return false;
      }
    }
    return true;
  }
}
