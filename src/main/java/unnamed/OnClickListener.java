/*
 * Callback with a single argument-free onClick method for click notifications.
 */
package unnamed;

public interface OnClickListener {
  void onClick();
}
