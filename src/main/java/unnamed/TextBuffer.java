/*
 * Collects character runs for reuse. reset keeps the array and only zeroes the count, and toString
 * returns the held text, or an empty string when nothing is held.
 */
package unnamed;

/**
 * Growable character buffer for text content that can tell whether it holds
 * only XML whitespace.
 */
final class TextBuffer {

    private char[] buffer;
    private int count;

    TextBuffer() {
        buffer = new char[1024];
        count = 0;
    }

    void append(char[] chars, int start, int len) {
        // Grows to count plus a quarter of the capacity plus len; e.g. count 1000, capacity 1024
        // and len 100 give 1356.
        if (count + len > buffer.length)
            buffer = ArrayUtils2.copyOf(buffer, count + (buffer.length >> 2) + len);
        System.arraycopy(chars, start, buffer, count, len);
        count += len;
    }

    void reset() {
        count = 0;
    }

    boolean isBlank() {
        for (int i = count; --i >= 0; )
            if (!org.jdom2.Verifier.isXMLWhitespace(buffer[i]))
                return false;
        return true;
    }

    public String toString() {
        return count == 0 ? "" : new String(buffer, 0, count);
    }
}
