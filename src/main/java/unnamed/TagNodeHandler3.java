package unnamed;

import android.text.SpannableStringBuilder;
import org.htmlcleaner.TagNode;

/**
 * {@link TagNodeHandler3} types are registered with {@link HtmlParser} and are
 * responsible for defining how to paint spans for HTML tags.
 * <p>
 * 注册html标签解析器。
 * </p>
 */
public abstract class TagNodeHandler3 {

    private HtmlParser spanner;

    /**
     * Handle the specified node, adding spans into the set.
     * <p>
     * 遍历并处理自定义标签
     * </p>
     *
     * @param node    the node being handled
     * @param builder the builder being used
     * @param start   the index within the builder where the node's children
     *                start
     * @param end     the index within the builder where the node's children
     *                end
     * @param spanner the span stack in use
     */
    public abstract void handleTagNode(TagNode node,
                                       SpannableStringBuilder builder,
                                       int start,
                                       int end,
                                       SpanStack spanner);

    /**
     * Called before processing a node's children.
     */
    public void beforeChildren(TagNode node,
                               SpannableStringBuilder builder,
                               SpanStack spanner) {
    }

    /**
     * Whether this handler renders the tag's content itself. Returns false
     * by default.
     */
    public boolean rendersContent() {
        return false;
    }

    /**
     * Must be called before appendNewlineIfNeeded, which reads the parser without a null check.
     */
    public void setSpanner(HtmlParser viewHtmlParser) {
        spanner = viewHtmlParser;
    }

    protected HtmlParser getSpanner() {
        return spanner;
    }

    /**
     * Adds a newline and returns true. It skips and returns false only when extra whitespace is
     * stripped and the builder already ends in two newlines with more than two chars. So "ab\n\n"
     * is left alone, but a builder holding just "\n\n" gets a third.
     */
    protected boolean appendNewlineIfNeeded(SpannableStringBuilder builder) {
        int builderLength = builder.length();
        if (spanner.isStripExtraWhiteSpace() &&
                builderLength > 2 &&
                builder.charAt(builderLength - 1) == '\n' &&
                builder.charAt(builderLength - 2) == '\n') {
            return false;
        }
        builder.append("\n");
        return true;
    }

}
