/*
 * Joins the refresh and load-more listener contracts into one type.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface CombinedInterface extends OnRefreshListener, OnLoadMoreListener{

}
