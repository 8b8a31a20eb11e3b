/*
 * Callback passing an implementer a search key and a boolean flag.
 */
package unnamed;

public interface OnSearchKeyRefreshListener {

    void onRefreshSearchKey(String searchKey, boolean historySearchKey);
}
