// Stand-in for the osbcp CSS parser: splits a style sheet into rules of comma-separated selectors and semicolon-separated declarations.
package com.osbcp.cssparser;

import java.util.ArrayList;
import java.util.List;

public final class CSSParser {

    private CSSParser() {
    }

    /**
     * The rules of the sheet, in order. Comments are skipped; a declaration without a colon is dropped.
     *
     * @throws Exception when a block is not closed, a brace is unbalanced, or a rule has no selector
     */
    public static List<Rule> parse(String css) throws Exception {
        List<Rule> rules = new ArrayList<>();
        String text = css == null ? "" : css.replaceAll("(?s)/\\*.*?\\*/", "");
        int position = 0;
        while (true) {
            int open = text.indexOf('{', position);
            int close = text.indexOf('}', position);
            if (open < 0) {
                if (close >= 0 || !text.substring(position).trim().isEmpty()) {
                    throw new Exception("Unexpected text after the last rule at " + position);
                }
                return rules;
            }
            if (close < 0) {
                throw new Exception("Rule opened at " + open + " is not closed");
            }
            if (close < open) {
                throw new Exception("Unbalanced '}' at " + close);
            }
            Rule rule = new Rule();
            for (String selector : text.substring(position, open).split(",")) {
                if (!selector.trim().isEmpty()) {
                    rule.getSelectors().add(new Selector(selector.trim()));
                }
            }
            if (rule.getSelectors().isEmpty()) {
                throw new Exception("Rule at " + open + " has no selector");
            }
            for (String declaration : text.substring(open + 1, close).split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    String property = declaration.substring(0, colon).trim();
                    String value = declaration.substring(colon + 1).trim();
                    if (!property.isEmpty()) {
                        rule.getPropertyValues().add(new PropertyValue(property, value));
                    }
                }
            }
            rules.add(rule);
            position = close + 1;
        }
    }
}
