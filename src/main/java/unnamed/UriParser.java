package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.client.result.ResultParser;

/**
 * Base of the barcode text parsers here: the served ResultParser plus the URI query and
 * prefixed-field helpers they share.
 */
public abstract class UriParser extends ResultParser {

    static String urlDecode(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The name=value pairs of the query after '?', separated by '&', both sides URL-decoded; null
     * when there is no query.
     */
    static Map<String, String> parseNameValuePairs(String uri) {
        int queryStart = uri.indexOf('?');
        if (queryStart < 0) {
            return null;
        }
        Map<String, String> result = new HashMap<>(3);
        for (String keyValue : uri.substring(queryStart + 1).split("&")) {
            int equals = keyValue.indexOf('=');
            if (equals >= 0) {
                try {
                    result.put(keyValue.substring(0, equals), urlDecode(keyValue.substring(equals + 1)));
                } catch (IllegalArgumentException e) {
                    // a value with a malformed percent escape is skipped
                }
            }
        }
        return result;
    }

    /**
     * Every value that follows {@code prefix} up to the next {@code endChar} not escaped by a
     * backslash (or the end of the text), with the escapes removed; null when there is none.
     */
    static String[] matchPrefixedField(String prefix, String rawText, char endChar, boolean trim) {
        List<String> matches = null;
        int i = 0;
        while ((i = rawText.indexOf(prefix, i)) >= 0) {
            int start = i + prefix.length();
            int end = start;
            while (end < rawText.length() && !(rawText.charAt(end) == endChar && !isEscaped(rawText, end))) {
                end++;
            }
            String element = unescapeBackslash(rawText.substring(start, end));
            if (trim) {
                element = element.trim();
            }
            if (!element.isEmpty()) {
                if (matches == null) {
                    matches = new ArrayList<>(3);
                }
                matches.add(element);
            }
            i = end + 1;
        }
        return matches == null ? null : matches.toArray(new String[0]);
    }

    static String extractField(String prefix, String rawText, char endChar, boolean trim) {
        String[] matches = matchPrefixedField(prefix, rawText, endChar, trim);
        return matches == null ? null : matches[0];
    }

    private static boolean isEscaped(String text, int index) {
        int backslashes = 0;
        for (int i = index - 1; i >= 0 && text.charAt(i) == '\\'; i--) {
            backslashes++;
        }
        return backslashes % 2 != 0;
    }
}
