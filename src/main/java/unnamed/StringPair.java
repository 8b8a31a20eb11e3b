/*
 * Holds two mutable, public string fields with no behavior.
 */
package unnamed;

public class StringPair {
    public String first;
    public String second;
}
