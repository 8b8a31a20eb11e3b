/*
 * A single no-argument callback with no result, named for loading more.
 */
package unnamed;

public interface LoadMoreListener2 {
    void onLoadMore();
}
