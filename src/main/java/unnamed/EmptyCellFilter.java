package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.htmlcleaner.Display;

/**
 * Matches elements with no content apart from blank text or equally empty descendants.
 */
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

  private boolean hasIdAttributeSet(ElementNode tagNode) {
    return !XmlUtils.isEmptyString(tagNode.getAttributes().get(ID_ATTRIBUTE));
  }

  @Override
  public boolean satisfy(ElementNode tagNode) {
    return satisfy(tagNode, false);
  }

  private boolean satisfy(ElementNode tagNode, boolean recursive) {
    TagInfo tagInfo = tagProvider.getTagInfo(tagNode.getName());

    // A top-level td or th never counts as empty, while cells nested inside the checked element
    // may.
    if ((tagInfo == null) || hasIdAttributeSet(tagNode) || (Display.none == tagInfo.getDisplay()) ||
            tagInfo.isEmptyTag() || (!recursive && (CELL_TAGS.contains(tagNode.getName()))) ||
            (!XmlUtils.isEmptyString(tagNode.getText())))
      return false;

    if (tagNode.isEmpty())
      return true;

    for (Object child : tagNode.getAllChildren()) {
      if (child instanceof ElementNode) {
        if (!satisfy((ElementNode) child, true)) {
          return false;
        }
      } else if (child instanceof TextNode) {
        if (!((TextNode) child).isBlank())
          return false;
      } else {
        // Any other kind of child node makes the element count as non-empty.
        return false;
      }
    }
    return true;
  }
}
