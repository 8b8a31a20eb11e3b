/*
 * Single-method callback invoked as onUpFetch; it takes no arguments and returns nothing.
 */
package unnamed;

public interface OnUpFetchListener {
    void onUpFetch();
}
