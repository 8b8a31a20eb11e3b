/*
 * Listener combining CombinedInterface and OnRefreshStateChangedListener with matching callbacks
 * for the footer, typed NoMoreDataFooter, and the header, typed RefreshHeader: finish with a
 * success flag, moving with a dragging flag, percent and distance, release, and animator start.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshLayoutListener extends CombinedInterface, OnRefreshStateChangedListener {
    void onFooterFinish(NoMoreDataFooter footer, boolean success);
    /**
     * Moving callbacks also pass the current header or footer height and the maximum drag height.
     */
    void onFooterMoving(NoMoreDataFooter footer, boolean isDragging, float percent, int movingDistance, int hFooterHeight, int maxDragHeight);
    void onFooterReleased(NoMoreDataFooter footer, int hFooterHeight, int maxDragHeight);
    void onFooterStartAnimator(NoMoreDataFooter footer, int hFooterHeight, int maxDragHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int movingDistance, int hHeaderHeight, int maxDragHeight);
    void onHeaderReleased(RefreshHeader header, int hHeaderHeight, int maxDragHeight);
    void onHeaderStartAnimator(RefreshHeader header, int hHeaderHeight, int maxDragHeight);
}
