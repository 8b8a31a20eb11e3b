package unnamed;

import com.osbcp.cssparser.Rule;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.osbcp.cssparser.CSSParser;

import java.util.Iterator;
import java.util.List;
import org.htmlcleaner.TagNode;

/**
 * Handler for style nodes: it leaves the builder untouched and reports that it renders its
 * content.
 */
public class StyleNodeHandler extends TagNodeHandler3 {
    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack embeddedCss) {
    }

    // Parses the CSS text and registers each compiled rule; parse errors are logged.
    private void parseCSSFromText(String text, SpanStack stack) {
        try {
            List rules = CSSParser.parse(text);
            Iterator iter = rules.iterator();

            while(iter.hasNext()) {
                // Each parsed item is cast to Rule; any other type throws ClassCastException,
                // which is caught below and stops the loop.
                Rule rule = (Rule)iter.next();
                stack.registerCompiledRule(StyleSheet.compile(rule, this.getSpanner()));
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed; rules registered before it stay registered.
            Log.e("StyleNodeHandler", "Unparseable CSS definition", e);
        }

    }

    @Override
    public boolean rendersContent() {
        return true;
    }
}
