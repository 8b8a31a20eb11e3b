/*
 * Base class with empty layout-change hooks; subclasses override only what they need.
 */
package unnamed;

public abstract class LayoutChangeListener {
    public void preLayoutChange(int scrollX, int scrollY) {
    }

    public void postLayoutChange(int scrollX, int scrollY) {
    }
}
