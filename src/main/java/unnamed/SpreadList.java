/*
 * Collects elements into a list. add appends single values, addSpread expands arrays, collections,
 * other iterables or iterators, and toArray copies the result out. The constructor's size is only
 * the starting capacity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {
    private final ArrayList<Object> elements;

    public SpreadList(int size) {
        elements = new ArrayList<>(size);
    }

    public void add(Object element) {
        elements.add(element);
    }

    public void addSpread(Object spread) {
        // A null spread is skipped silently, while other unsupported values throw.
        if (spread == null) return;
        // Checks run in order. Object[] matches only arrays of reference types, so an int[] falls
        // through to the final throw.
        if (spread instanceof Object[]) {
            Object[] infixArray = (Object[]) spread;
            if (infixArray.length > 0) {
                elements.ensureCapacity(elements.size() + infixArray.length);
                Collections.addAll(elements, infixArray);
            }
        } else if (spread instanceof Collection) {
            // Collection is tested before Iterable because it is a subtype, which lets addAll copy
            // everything in one call.
            Collection<?> collection = (Collection<?>) spread;
            elements.addAll(collection);
        } else if (spread instanceof Iterable) {
            Iterable<?> iterable = (Iterable<?>) spread;
            for (Object val : iterable) {
                elements.add(val);
            }
        } else if (spread instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) spread;
            while (iterator.hasNext()) {
                elements.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
    }

    public int size() {
        return elements.size();
    }

    public Object[] toArray(final Object[] infixArray) {
        // Fills the given array when it is large enough; otherwise allocates a new one of its
        // runtime type.
        return elements.toArray(infixArray);
    }
}
