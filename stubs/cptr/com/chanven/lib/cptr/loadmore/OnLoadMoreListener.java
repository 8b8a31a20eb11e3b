// Stand-in for chanven CommonPullToRefresh: called when the content is scrolled to its end.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
