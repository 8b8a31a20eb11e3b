/*
 * Declares a single destroy method that implementing types provide for their own teardown.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
