/*
 * Interval with start, end and size, usable by Aho-Corasick interval classes.
 */
package unnamed;

public interface Span extends org.ahocorasick.interval.Intervalable {
    int getStart();

    int getEnd();

    int size();
}
