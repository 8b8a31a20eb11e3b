/*
 * Minimal queue contract: add, remove or inspect the head, and query emptiness and size.
 */
package unnamed;

public interface SimpleQueue<M> {

    boolean offer(M m);

    M poll();

    M peek();

    boolean isEmpty();

    int size();
}
