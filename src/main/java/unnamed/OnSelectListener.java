/*
 * Single-method callback that receives an int together with a string result.
 */
package unnamed;

public interface OnSelectListener {
    void onSelect(int i, String result);
}
