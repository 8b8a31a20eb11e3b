/*
 * Contract for objects that accept a value formatter given as a string.
 */
package unnamed;

public interface ValueFormatterTarget {
    void setValueFormatter(String parcelJSfunction);

}
