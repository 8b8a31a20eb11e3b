/*
 * Cursor over TimelineItem2 items that, unlike java.util.Iterator, can also restart via reset.
 */
package unnamed;

public interface ItemIterator {
    boolean hasNext();

    TimelineItem2 next();

    void reset();

    void remove();
}
