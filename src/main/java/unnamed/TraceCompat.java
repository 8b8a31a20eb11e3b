/*
 * Tracing helper whose begin and end section calls do nothing, so calls to it cost only the call
 * itself.
 */
package unnamed;

/**
 * Tracing helper whose section calls are all no-ops.
 */
public final class TraceCompat {
    private static final boolean DEBUG = false;

    /**
     * The maximum length of a trace tag
     */
    private static final int MAX_TAG_LENGTH = 127;

    private TraceCompat() {
    }

    public static void beginSection(String sectionName) {
    }

    public static void beginSectionFormat(String sectionName, Object p1, Object p2, Object p3) {
    }

    public static void beginSectionFormat(String sectionName, Object object, Object p2) {
    }

    public static void beginSectionFormat(String sectionName, Object object) {
    }

    public static void endSection() {
    }

    /**
     * Tags longer than the limit are cut to 126 characters, for example a 200-character tag gives
     * 126; shorter tags are returned unchanged.
     */
    private static String truncateTag(String tag) {
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH - 1) : tag;
    }
}
