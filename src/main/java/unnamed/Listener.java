/*
 * Declares no methods of its own, and nested Callback2 likewise only extends BaseListener.
 */
package unnamed;

public interface Listener extends BaseListener {
    interface Callback2 extends BaseListener {
    }
}
