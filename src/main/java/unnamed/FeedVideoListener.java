/*
 * Callbacks from a feed video list to its host: item clicks with view, bean and position, refresh
 * and load-more requests, and full-screen start and stop.
 */
package unnamed;

import com.pellato.test.Beans.ExpressVideoBean;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedListItemView;

public interface FeedVideoListener {
    void onListItemClick(FeedItem face, FeedListItemView feedListItemView, ExpressVideoBean expressVideoBean, int position);

    void onLoadMore();

    void onRefresh();

    void onStartFullScreenPlay();

    void onStopFullScreenPlay();
}
