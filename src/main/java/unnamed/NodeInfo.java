/*
 * Groups a position, a label and an HtmlCleaner TagInfo; the constructor ignores its options
 * argument.
 */
package unnamed;

import org.htmlcleaner.TagInfo;

class NodeInfo {
    int position;
    String label;
    TagInfo node;

    NodeInfo(int position, String input, TagInfo node, HtmlCleanerProperties options)
    {
        this.position = position;
        this.label = input;
        this.node = node;
    }
}
