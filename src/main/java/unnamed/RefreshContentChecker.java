/*
 * Answers whether the content view may refresh or load more. Both questions go to delegate when
 * one is set, otherwise to SmartUtil with touchPoint.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * 刷新检查
 */
public class RefreshContentChecker implements RefreshLoadMoreChecker {
  /**
   * Passed to SmartUtil for load-more only; a set delegate bypasses it.
   */
  public boolean loadMoreEnabled = true;

  public PointF touchPoint;

  public RefreshLoadMoreChecker delegate;

  @Override
  public boolean canRefresh(View contentView) {
    if (delegate != null) {
      return delegate.canRefresh(contentView);
    }
    return com.scwang.smart.refresh.layout.util.SmartUtil.canRefresh(contentView, touchPoint);
  }

  @Override
  public boolean canLoadMore(View contentView) {
    if (delegate != null) {
      return delegate.canLoadMore(contentView);
    }
    return com.scwang.smart.refresh.layout.util.SmartUtil.canLoadMore(contentView, touchPoint, loadMoreEnabled);
  }
}
