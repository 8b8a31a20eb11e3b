/*
 * A closing-tag token: serialize writes nothing, addAttribute discards its arguments, and toString
 * prefixes the TagToken form with "endtoken".
 */
package unnamed;

import java.io.Writer;

public class EndToken extends TagToken {

    public EndToken(String str) {
        super((null == str) ? null : str);
    }

    public EndToken() {}

    @Override
    public void serialize(HtmlSerializer se, Writer writer) {}

    @Override
    public String toString() {
        return "endtoken" + super.toString();
    }

    @Override
    void addAttribute(String key, String value) {
        // do nothing, end tags can't have attributes
    }
}
