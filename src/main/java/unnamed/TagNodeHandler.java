/*
 * The wrapper forwards the four overridden calls to the wrapped handler. Any other inherited
 * method keeps the base class behaviour. A subclass can override one of these calls to add work
 * before or after forwarding.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Passes every call on to a wrapped handler; subclasses add to what it does.
 */
public class TagNodeHandler extends TagNodeHandler3 {
    private final TagNodeHandler3 wrappedHandler;

    public TagNodeHandler(TagNodeHandler3 wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void setSpanner(HtmlParser parser) {
        // Both this object and the wrapped handler get the parser, so code in a subclass and in
        // the wrapped handler can each reach it.
        super.setSpanner(parser);
        wrappedHandler.setSpanner(parser);
    }

    @Override
    public void beforeChildren(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        wrappedHandler.beforeChildren(node, builder, spanStack);
    }

    @Override
    public boolean rendersContent() {
        return wrappedHandler.rendersContent();
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        wrappedHandler.handleTagNode(node, builder, start, end, spanStack);
    }
}
