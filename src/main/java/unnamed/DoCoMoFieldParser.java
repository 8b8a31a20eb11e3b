package unnamed;

/**
 * Base of the parsers of DoCoMo-style texts, whose fields are written {@code PREFIX:value;}.
 */
public abstract class DoCoMoFieldParser extends UriParser {

    static String[] matchFields(String prefix, String rawText, boolean trim) {
        return matchPrefixedField(prefix, rawText, ';', trim);
    }

    static String matchSingleField(String prefix, String rawText, boolean trim) {
        return extractField(prefix, rawText, ';', trim);
    }
}
