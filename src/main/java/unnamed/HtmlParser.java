/*
 * fromHtml cleans the source into a tag tree, then walks it depth first, appending text to one
 * builder. A handler collects spans into a SpanStack, which applies them only after the whole text
 * is built. Tags without a handler add no styling, but their children are still rendered. For
 * example, "<b>Hi</b> there" appends "Hi" at offsets 0 to 2, so a bold span covers 0 to 2, and
 * then " there" follows.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns an HTML fragment into a Spannable: HtmlCleaner builds the tag tree, and each tag is
 * painted by the TagNodeHandler3 registered for its name (links by data-key, bold, italic,
 * underline, strike-through, superscript, line breaks). Text is kept as written, white space
 * included, so offsets into the source text still match plain-text runs.
 */
public class HtmlParser {
    private final HtmlCleaner htmlCleaner;
    /**
     * The map is keyed by the tag name as HtmlCleaner reports it, so one handler can serve several
     * names.
     */
    private final Map<String, TagNodeHandler3> handlers = new HashMap<>();
    /**
     * This class only stores the flag and exposes it through the getter.
     */
    private boolean stripExtraWhiteSpace = false;

    public HtmlParser() {
        htmlCleaner = new HtmlCleaner();
        CleanerProperties properties = htmlCleaner.getProperties();
        // Comments are dropped, and entities are turned into plain characters before any text is
        // appended.
        properties.setOmitComments(true);
        properties.setDeserializeEntities(true);
        properties.setTranslateSpecialEntities(true);
        // Registering later under the same tag name replaces a built-in handler.
        registerBuiltInHandlers();
    }

    private void registerBuiltInHandlers() {
        registerHandler("a", new HtmlLinkTagHandler());
        TagNodeHandler3 bold = new StyleTagHandler(Typeface.BOLD);
        registerHandler("b", bold);
        registerHandler("strong", bold);
        TagNodeHandler3 italic = new StyleTagHandler(Typeface.ITALIC);
        registerHandler("i", italic);
        registerHandler("em", italic);
        registerHandler("u", new TagNodeHandler3() {
            @Override
            public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
                // The underline covers exactly the text the tag's children appended.
                spanStack.pushSpan(new UnderlineSpan(), start, end);
            }
        });
        TagNodeHandler3 strike = new StrikethroughTagHandler();
        registerHandler("s", strike);
        registerHandler("strike", strike);
        registerHandler("del", strike);
        registerHandler("sup", new SuperscriptTagHandler());
        registerHandler("br", new TagNodeHandler3() {
            @Override
            public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
                // The newline is appended in handleTagNode, after the (empty) children, so it sits
                // where the tag stood.
                builder.append("\n");
            }
        });
    }

    public void registerHandler(String tagName, TagNodeHandler3 handler) {
        // put replaces any earlier handler for the same name.
        handlers.put(tagName, handler);
        // Each handler gets a back-reference to this parser.
        handler.setSpanner(this);
    }

    public void unregisterHandler(String tagName) {
        // After removal, the tag's children are still rendered, just without styling.
        handlers.remove(tagName);
    }

    public boolean isStripExtraWhiteSpace() {
        return stripExtraWhiteSpace;
    }

    public void setStripExtraWhiteSpace(boolean stripExtraWhiteSpace) {
        this.stripExtraWhiteSpace = stripExtraWhiteSpace;
    }

    public Spannable fromHtml(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (html == null) {
            // Null input gives an empty Spannable rather than an exception.
            return builder;
        }
        TagNode root = htmlCleaner.clean(html);
        SpanStack spanStack = new SpanStack();
        handleContent(builder, root, spanStack);
        // Spans are applied last, once every offset in the builder is final.
        spanStack.applySpans(this, builder);
        return builder;
    }

    private void handleContent(SpannableStringBuilder builder, Object node, SpanStack spanStack) {
        if (node instanceof ContentNode) {
            builder.append(((ContentNode) node).getContent());
        } else if (node instanceof TagNode) {
            TagNode tagNode = (TagNode) node;
            TagNodeHandler3 handler = handlers.get(tagNode.getName());
            // start is taken before beforeChildren, so any text a handler adds there falls inside
            // the span range.
            int start = builder.length();
            if (handler != null) {
                handler.beforeChildren(tagNode, builder, spanStack);
            }
            // A handler that renders its own content has its children skipped, so they are not
            // appended twice.
            if (handler == null || !handler.rendersContent()) {
                for (BaseToken child : tagNode.getAllChildren()) {
                    handleContent(builder, child, spanStack);
                }
            }
            if (handler != null) {
                // end is the builder length after the children, which makes the span cover
                // everything they appended.
                handler.handleTagNode(tagNode, builder, start, builder.length(), spanStack);
            }
        }
    }

    /** Bold or italic text. */
    private static class StyleTagHandler extends TagNodeHandler3 {
        /**
         * A Typeface style constant, BOLD or ITALIC.
         */
        private final int style;

        StyleTagHandler(int style) {
            this.style = style;
        }

        @Override
        public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
            spanStack.pushSpan(new StyleSpan(style), start, end);
        }
    }
}
