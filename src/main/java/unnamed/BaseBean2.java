/*
 * Abstract subclass of AbstractMarkerBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseBean2 extends AbstractMarkerBase {
}
