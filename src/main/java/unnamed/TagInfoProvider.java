/*
 * Lookup that maps a tag name string to its HtmlCleaner TagInfo.
 */
package unnamed;

import org.htmlcleaner.TagInfo;

public interface TagInfoProvider {
    TagInfo getTagInfo(String str);
}
