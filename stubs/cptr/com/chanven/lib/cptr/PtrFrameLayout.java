// Stand-in for chanven CommonPullToRefresh: a frame that hosts a header above its content, starts a refresh on a pull or autoRefresh, and asks for more when the content is scrolled to its end.
package com.chanven.lib.cptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    private final int touchSlop;
    private PtrHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private View headerView;
    private View contentView;
    private View loadMoreWatchedView;
    private byte status = PTR_STATUS_INIT;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean hasMore = true;
    private boolean pullToRefresh;
    private boolean keepHeaderWhenRefresh = true;
    private float resistance = 1.7f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator scroller;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count >= 2 && headerView == null) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
        } else if (count >= 1) {
            contentView = getChildAt(count - 1);
        }
        if (headerView != null) {
            headerView.bringToFront();
        }
        watchLoadMore();
    }

    public void setHeaderView(View header) {
        if (headerView != null && header != null && headerView != header) {
            removeView(headerView);
        }
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        headerView = header;
        if (header.getParent() == null) {
            addView(header);
        }
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Here this only starts watching the content's scrolling; the library also puts a loading
     * footer below the content, which this stub never adds, so no footer shows while loading or
     * after loadMoreComplete(false).
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        watchLoadMore();
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Ends a load-more; with hasMore false no further load-more is asked for until it is called with true.
     */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        this.hasMore = hasMore;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        indicator.setRatioOfHeaderHeightToRefresh(ratio);
    }

    public void setDurationToClose(int duration) {
        durationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        durationToCloseHeader = duration;
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
        keepHeaderWhenRefresh = keep;
    }

    public void autoRefresh() {
        if (status != PTR_STATUS_INIT) {
            return;
        }
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshPrepare(this);
        }
        performRefresh();
        scrollTo(keepHeaderWhenRefresh ? indicator.getOffsetToRefresh() : 0, durationToClose, null);
    }

    public void refreshComplete() {
        if (status != PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshComplete(this);
        }
        scrollTo(0, durationToCloseHeader, new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    private void performRefresh() {
        status = PTR_STATUS_LOADING;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private void reset() {
        if (status == PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_INIT;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIReset(this);
        }
    }

    private void moveTo(int posY) {
        indicator.setCurrentPos(Math.max(0, posY));
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIPositionChange(this, indicator.isUnderTouch(), status, indicator);
        }
        requestLayout();
    }

    private void scrollTo(int target, int duration, final Runnable end) {
        if (scroller != null) {
            scroller.cancel();
        }
        scroller = ValueAnimator.ofInt(indicator.getCurrentPosY(), target);
        scroller.setDuration(Math.max(0, duration));
        scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            scroller.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        scroller.start();
    }

    private void watchLoadMore() {
        if (!loadMoreEnable || contentView == null || loadMoreWatchedView == contentView) {
            return;
        }
        loadMoreWatchedView = contentView;
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        requestLoadMore();
                    }
                }
            });
        } else if (contentView instanceof AbsListView) {
            ((AbsListView) contentView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !view.canScrollVertically(1)) {
                        requestLoadMore();
                    }
                }
            });
        } else {
            contentView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        requestLoadMore();
                    }
                }
            });
        }
    }

    private void requestLoadMore() {
        if (loadMoreEnable && hasMore && !loadingMore && status == PTR_STATUS_INIT && onLoadMoreListener != null) {
            loadingMore = true;
            onLoadMoreListener.loadMore();
        }
    }

    public boolean dispatchTouchEventSupper(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || contentView == null || headerView == null) {
            return super.dispatchTouchEvent(e);
        }
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                indicator.setUnderTouch(true);
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                lastY = y;
                if (!dragging && status == PTR_STATUS_INIT && y - downY > touchSlop && ptrHandler != null
                        && ptrHandler.checkCanDoRefresh(this, contentView, headerView)) {
                    dragging = true;
                    status = PTR_STATUS_PREPARE;
                    for (PtrUIHandler handler : uiHandlers) {
                        handler.onUIRefreshPrepare(this);
                    }
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveTo((int) (indicator.getCurrentPosY() + dy / resistance));
                    if (pullToRefresh && status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
                        performRefresh();
                    }
                    return true;
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                indicator.setUnderTouch(false);
                if (dragging) {
                    dragging = false;
                    if (status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
                        performRefresh();
                    }
                    if (status == PTR_STATUS_LOADING && keepHeaderWhenRefresh) {
                        scrollTo(indicator.getOffsetToRefresh(), durationToClose, null);
                    } else {
                        scrollTo(0, durationToClose, new Runnable() {
                            @Override
                            public void run() {
                                reset();
                            }
                        });
                    }
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                indicator.setHeaderHeight(child.getMeasuredHeight());
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = indicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                int headerTop = top + offset - child.getMeasuredHeight();
                child.layout(left, headerTop, left + child.getMeasuredWidth(), headerTop + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin + offset;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
