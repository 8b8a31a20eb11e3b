/*
 * Contract for components that accept a nullable listener for load-more events.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface LoadMoreHost {

    /**
     * 加载更多事件
     *
     * @param loadMoreListener 事件
     */
    void setOnLoadMoreListener(@Nullable LoadMoreListener2 loadMoreListener);

}
