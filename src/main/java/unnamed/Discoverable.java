/*
 * Interface declaring a single no-argument method, discoverComponents, for implementers to define.
 */
package unnamed;

public interface Discoverable {
    void discoverComponents();
}
