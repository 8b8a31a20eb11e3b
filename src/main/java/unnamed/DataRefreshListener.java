/*
 * Single-method callback that receives a path string through onRefreshData.
 */
package unnamed;

public interface DataRefreshListener {
    void onRefreshData(String path);
}
