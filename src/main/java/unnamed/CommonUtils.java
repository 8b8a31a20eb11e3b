/*
 * Static helpers for spaced digit entry, date shifts and query strings. The grouping methods
 * rewrite a SpacedText in place: they insert spaces at fixed lengths, then move its cursor so it
 * sits after the same digit as before. The date and query helpers keep no state.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    /**
     * Group values are lengths of the built string with the inserted spaces counted, so {3, 8}
     * turns "12345678901" into "123 4567 8901".
     */
    public final static int[] PHONE_GROUPS = {3, 8};
    public final static int[] ALT_GROUPS = {6, 15};
    public final static int[] CARD_GROUPS = {4, 9, 14, 19};

    // Inserts a space after each group length and keeps the cursor on the same character
    private static void applyGrouping(SpacedText source, final int[] groupings) {
        final String src = source.text;
        final int cursor = source.cursor;
        final StringBuilder sb = new StringBuilder();
        char c;
        for (int srcidx = 0; srcidx < src.length(); srcidx++) {
            c = src.charAt(srcidx);
            if (c != ' ') {
                sb.append(c);
            }
            for (int group = 0; group < groupings.length; group++) {
                if (sb.length() == groupings[group]) {
                    sb.append(' ');
                    break;
                }
            }
        }
        // trim removes the space appended when the input ends exactly on a group length.
        source.text = sb.toString().trim();
        if (cursor != -1) {
            // Counts the non-space characters before the old cursor, then walks the new text past
            // as many: "1234" with cursor 4 becomes "123 4" with cursor 5. With no such characters
            // the loop runs off the end and the cursor is left as it was.
            String cut = src.substring(0, cursor).replaceAll(" ", "");
            int idx = 0;
            final int chars = cut.length();
            int found = 0;
            do {
                if (idx >= source.text.length()) {
                    return;
                }
                if (source.text.charAt(idx) != ' ') {
                    found++;
                }
                idx++;
            } while (found != chars);
            source.cursor = idx;
        }
    }

    public static void groupPhoneNumber(SpacedText input) {
        applyGrouping(input, PHONE_GROUPS);
    }

    public static void groupCardNumber(SpacedText input) {
        applyGrouping(input, CARD_GROUPS);
    }

    public static Date addYears(Date date, int years) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar is lenient, so a leap day moved to a non-leap year rolls forward into March.
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + years);
        return cal.getTime();
    }

    public static Date subtractOneDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Day 1 becomes day 0, which lenient Calendar resolves to the last day of the previous
        // month.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1);
        return cal.getTime();
    }

    /**
     * Encode query parameters in URL
     */
    @NonNull
    public static String buildQueryString(@NonNull String url, @NonNull JSONObject params, String encode) {
        int length = 0;
        if (params != null) {
            if (url.length() > 0) {
                url += "?";

            }
            // One trailing character is cut. That is the last '&', or the '?' alone when params is
            // empty, so "api" with {q: "a b"} and UTF-8 gives "api?q=a+b". Keys are not encoded,
            // and an unsupported charset leaves the value raw.
            length = 1;
            Iterator<String> iter = params.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = params.optString(key, "");
                if (encode != null) {
                    try {
                        value = URLEncoder.encode(value, encode);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                url += key + "=" + value + "&";
            }
        }
        return url.substring(0, Math.max(0, url.length() - length));
    }

    @NonNull
    public static JSONObject parseQueryString(String query) {
        String[] params = query.split("&");
        JSONObject result = new JSONObject();
        for (String param : params) {
            String[] entry = param.split("=");
            // "a=" and "a=b=c" do not split into two parts and are dropped. Values are not
            // decoded, and a repeated key keeps its last value.
            if (entry.length == 2) {
                String key = entry[0];
                String value = entry[1];
                try {
                    result.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static class SpacedText {
        public String text;
        public int cursor = -1;

        public SpacedText(final String text, final int cursor) {
            this.text = text;
            // Negative cursors become 0, so the -1 default appears only when the field is assigned
            // directly.
            this.cursor = cursor >= 0 ? cursor : 0;
        }

        @Override
        public String toString() {
            return text + " : " + cursor;
        }
    }
}
