/*
 * Pairs selector chains with style updaters. matches reports whether a tag node satisfies any one
 * chain. applyStyle passes a Style through every updater in list order, each receiving the
 * previous result plus the shared parser context. toString yields the selector text.
 */
package unnamed;

import com.pellato.test.htmlspanner.style.Style;

import java.util.ArrayList;
import java.util.List;
import org.htmlcleaner.TagNode;

public class StyleSelector {

    private HtmlParser styleContext;

    private List<List<StyleSheet.SelectorMatcher>> selectorChains = new ArrayList<List<StyleSheet.SelectorMatcher>>();
    private List<StyleSheet.StyleUpdater> styleUpdaters = new ArrayList<StyleSheet.StyleUpdater>();

    private String selectorText;

    StyleSelector(HtmlParser styleContext, List<List<StyleSheet.SelectorMatcher>> selectorChains, List<StyleSheet.StyleUpdater> styleUpdaters, String selectorText) {
        this.styleContext = styleContext;
        this.selectorChains = selectorChains;
        this.styleUpdaters = styleUpdaters;
        this.selectorText = selectorText;
    }

    /**
     * Each chain is ordered innermost first: the first matcher tests the node itself, the next
     * tests its parent, and so on, so a chain of [b, p] needs a b node whose direct parent matches
     * p. An empty chain matches any node.
     */
    private static boolean matchesChain(List<StyleSheet.SelectorMatcher> selectors, TagNode node) {
        TagNode currentNode = node;
        for (StyleSheet.SelectorMatcher matcher : selectors) {
            if (!matcher.matches(currentNode)) {
                return false;
            }
            currentNode = currentNode.getParent();
        }
        return true;
    }

    public Style applyStyle(Style style) {
        Style upStyle = style;
        for (StyleSheet.StyleUpdater updater : styleUpdaters) {
            upStyle = updater.updateStyle(upStyle, styleContext);
        }
        return upStyle;
    }

    /**
     * Returns false when selectorChains is empty, and stops at the first chain that matches.
     */
    public boolean matches(TagNode node) {
        for (List<StyleSheet.SelectorMatcher> chain : selectorChains) {
            if (matchesChain(chain, node)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return selectorText;
    }
}
