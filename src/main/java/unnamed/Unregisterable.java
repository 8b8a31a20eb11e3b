/*
 * Declares a single unregister() call for detaching something that was registered.
 */
package unnamed;

public interface Unregisterable {
    void unregister();
}
