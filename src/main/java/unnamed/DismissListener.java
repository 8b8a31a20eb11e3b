/*
 * Single-method callback interface that receives a dialog, passed as a plain Object, on dismissal.
 */
package unnamed;

public interface DismissListener {
    void onDismiss(Object dialog);
}
