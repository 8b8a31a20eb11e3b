/*
 * Joins strings, or objects turned into strings, with a single-character delimiter. Every overload
 * ends in the Iterable-plus-Transformer join, which appends to a StringBuilder supplied by the
 * caller. The overloads that return a String create the builder themselves and default to a comma.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class JoinUtils {

    private static final String EMPTY = "";

    private JoinUtils() {
    }

    public static String join(Collection<String> strings) {
        return join(strings, ',');
    }

    public static String join(String[] strings) {
        return join(Arrays.asList(strings));
    }

    public static void join(String[] strings, char delinmiter,StringBuilder sb){
        join(Arrays.asList(strings), delinmiter, sb);
    }

    public static String join(Collection<String> strings, char delimiter) {
        // Returns early for an empty collection; the loop below would give the same empty result,
        // so this only avoids creating a builder.
        if (strings.isEmpty()) {
            return EMPTY;
        }

        StringBuilder sb = new StringBuilder();
        join(strings, delimiter, sb);
        return sb.toString();

    }

    public static void join(Iterable<String> strings, char delimiter, StringBuilder sb) {
        join(strings, delimiter, new Transformer<String>() {
            @Override
            public String apply(String string) {
                return string;
            }
        }, sb);
    }

    public static <T> void join(T[] collection, char delimiter,
                                Transformer<T> transformer, StringBuilder stringBuilder) {
        join(Arrays.asList(collection), delimiter, transformer, stringBuilder);
    }

    public static <T> void join(Iterable<T> collection, char delimiter,
                                Transformer<T> transformer, StringBuilder stringBuilder) {
        // The delimiter goes before every element but the first. For example, "a", "b", "c" with
        // ',' appends "a,b,c", and a single element appends no delimiter. Nothing separates the
        // result from text already in the builder.
        boolean first = true;
        for (T t : collection) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(delimiter);
            }

            // A null result, or a null element under the identity transformer, is appended by
            // StringBuilder as the text "null".
            String cur = transformer.apply(t);

            stringBuilder.append(cur);
        }
    }

    public interface Transformer<T> {
        String apply(T t);
    }
}
