/*
 * Returns -99 for header items and -100 for all others.
 */
package unnamed;

public final class HeaderStatusCodes {
    public static int getStatusCode(HeaderItem item) {
        return item.isHeader() ? -99 : -100;
    }
}
