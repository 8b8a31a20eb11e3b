/*
 * Callback with a single no-argument method invoked to signal a change.
 */
package unnamed;

public interface ChangeListener2 {

	public void onChange();
}
