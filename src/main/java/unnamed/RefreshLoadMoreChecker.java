package unnamed;

import android.view.View;

/**
 * 下拉刷新和上拉加载检查
 */
public interface RefreshLoadMoreChecker {

    /**
     * 是否可以下拉刷新
     */
    boolean canRefresh(final View content);

    /**
     * 是否可以上拉加载
     */
    boolean canLoadMore(final View content);
}
