/*
 * Tests an HTML TagNode against optional key and value regular expressions: satisfy scans the
 * node's attributes and returns true at the first one whose name and value both match.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;
import org.htmlcleaner.TagNode;

public class AttributeFilter implements Condition2 {

    private Pattern keyPattern;

    private Pattern valuePattern;

    public AttributeFilter(Pattern keyPattern, Pattern valuePattern) {
        this.keyPattern = keyPattern;
        this.valuePattern = valuePattern;
    }

    /**
     * 判断元素是否满足条件
     *
     * @param node 页面元素节点
     * @return 如果满足true，否则false
     */
    @Override
    public boolean satisfy(TagNode node) {
        if (node != null) {
            for (Map.Entry<String, String> entry : node.getAttributes().entrySet()) {
                // A null pattern accepts anything, and find() needs only a substring match; a null
                // node gives false.
                if (keyPattern == null || keyPattern.matcher(entry.getKey()).find()) {
                    if (valuePattern == null || valuePattern.matcher(entry.getValue()).find()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
