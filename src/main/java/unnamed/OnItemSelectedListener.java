/*
 * Callback that receives the position of a selected item.
 */
package unnamed;

public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
