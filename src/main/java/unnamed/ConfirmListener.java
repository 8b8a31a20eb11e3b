/*
 * Callback with one method that receives a single string argument.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm(String format);
}
