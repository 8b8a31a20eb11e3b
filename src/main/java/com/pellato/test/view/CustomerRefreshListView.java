/*
 * Adds pull-to-refresh and load-more triggers to a ListView. onTouchEvent records where a touch
 * started while the list is at the top. It fires onRefreshFromStart when the finger lifts far
 * enough below that point. The scroll listener fires onRefreshFromEnd when the last row comes into
 * view. startRefresh lets one request through and blocks the rest until the owner calls
 * onRefreshComplete.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView with two refresh gestures: pulling down while at the top asks for a refresh from the
 * start, and scrolling to the last row asks for more from the end. One request runs at a time,
 * until onRefreshComplete.
 */
public class CustomerRefreshListView extends ListView {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener {
        void onRefreshFromStart();

        void onRefreshFromEnd();
    }

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener onRefreshListener;
    /**
     * Set by startRefresh and cleared only by onRefreshComplete; if that is never called, no
     * further refresh fires.
     */
    private boolean refreshing;
    /**
     * -1 means no pull is being tracked.
     */
    private float downY = -1;
    private final int pullDistance;

    public CustomerRefreshListView(Context context) {
        this(context, null);
    }

    public CustomerRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels, for example 180 at density 3.
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount > visibleItemCount stops a list that fits on screen from loading
                // more without end. With first 15, visible 5 and total 20, the end is reached.
                // onScroll keeps firing at the end, and startRefresh's flag absorbs the repeats.
                if (totalItemCount > visibleItemCount && firstVisibleItem + visibleItemCount >= totalItemCount
                        && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
                    startRefresh(false);
                }
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean isAtTop() {
        // At top means the first row is visible and not scrolled past the top padding; an empty
        // list also counts as at top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    private void startRefresh(boolean fromStart) {
        if (refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        if (fromStart) {
            onRefreshListener.onRefreshFromStart();
        } else {
            onRefreshListener.onRefreshFromEnd();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Starts tracking when the list reaches the top during a drag that began lower
                // down.
                if (downY < 0 && isAtTop()) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The finger must end more than pullDistance below the start and the list must
                // still be at top, so a pull that turned into a scroll does not refresh.
                if (downY >= 0 && ev.getY() - downY > pullDistance && isAtTop()
                        && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
                    startRefresh(true);
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        // The list still gets every event, so normal scrolling is unchanged.
        return super.onTouchEvent(ev);
    }
}
