/*
 * Combines Iterable and Iterator so one object can serve in a for-each loop.
 */
package unnamed;

import java.util.Iterator;

public interface IterableIterator<T> extends Iterable<T>, Iterator<T> {
}
