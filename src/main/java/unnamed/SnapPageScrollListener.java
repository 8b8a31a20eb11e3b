/*
 * Turns RecyclerView scroll callbacks into page selections for a list snapped by a SnapHelper.
 * Every scroll and state change is forwarded to the listener. On each state change the snapped
 * view's adapter position is found, and when the list is idle at a position other than the last
 * one reported, onPageSelected fires.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {
    private SnapHelper snapHelper;
    /**
     * Starts at NO_POSITION, so the first idle state reports its page, even when that page is 0.
     */
    private int lastSelectedPosition = RecyclerView.NO_POSITION;
    private SnapPageScrollListener.OnPageChangeListener pageListener;

    public SnapPageScrollListener(SnapHelper snapHelper, SnapPageScrollListener.OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.pageListener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snappedView = snapHelper.findSnapView(layoutManager);
        // If no view is snapped, the position defaults to 0, so an idle stop with no snap view
        // still reports page 0 once.
        int selectedPosition = snappedView != null ? layoutManager.getPosition(snappedView) : 0;
        if (pageListener != null) {
            pageListener.onScrollStateChanged(recyclerView, newState);
            // Report a new page only once scrolling has come to rest.
            int state = RecyclerView.SCROLL_STATE_IDLE;
            if (newState == state && lastSelectedPosition != selectedPosition) {
                lastSelectedPosition = selectedPosition;
                pageListener.onPageSelected(selectedPosition);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (pageListener != null) {
            pageListener.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface OnPageChangeListener {

        public void onPageSelected(int position);

        public void onScrolled(RecyclerView recyclerView, int dx, int dy);

        public void onScrollStateChanged(RecyclerView recyclerView, int state);
    }
}
