/*
 * Mutable pair of two strings in public fields, compared by identity.
 */
package unnamed;

public class NameValuePair {
    public String first;
    public String second;

    public NameValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
