package com.obrerix.ikvstockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.AbstractRender;
import unnamed.HighlightListener;
import unnamed.KLineHandler;
import unnamed.KLineRender;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;

/**
 * The K-line (or time-line) chart view. It hands its size to the render, draws through it, and
 * turns touches into render actions: drag scrolls, pinch zooms, a long press (or a drag after it)
 * highlights the bar under the finger, taps go to the handlers. Scrolling past the first bar asks
 * the KLineHandler for older data (onLeftRefresh), past the last bar for newer data when allowed.
 */
public class InteractiveKLineView extends View {
    private AbstractRender render;
    private KLineHandler kLineHandler;
    private HighlightListener tLineHandler;
    private ViewGroup parentView;
    private boolean refreshing;
    private boolean enableLeftRefresh = true;
    private boolean enableRightRefresh = true;
    private boolean onLongPress;
    private final RectF viewRect = new RectF();
    private final float[] touchPoint = new float[2];
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public InteractiveKLineView(Context context) {
        this(context, null);
    }

    public InteractiveKLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractiveKLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        render = new KLineRender(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (kLineHandler != null) {
                    kLineHandler.onSingleTap(e, e.getX(), e.getY());
                }
                if (tLineHandler != null) {
                    tLineHandler.onSingleTap(e, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (kLineHandler != null) {
                    kLineHandler.onDoubleTap(e, e.getX(), e.getY());
                }
                if (tLineHandler != null) {
                    tLineHandler.onDoubleTap(e, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onLongPress = true;
                requestParentDisallowIntercept(true);
                highlight(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (onLongPress || render.isHighlight()) {
                    return false;
                }
                scrollBy(distanceX);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (detector.getScaleFactor() > 1.05f) {
                    render.zoomIn(detector.getFocusX(), detector.getFocusY());
                } else if (detector.getScaleFactor() < 0.95f) {
                    render.zoomOut(detector.getFocusX(), detector.getFocusY());
                } else {
                    return false;
                }
                invalidate();
                return true;
            }
        });
    }

    /** dx is the finger's travel as GestureDetector reports it: negative when it moves right. */
    private void scrollBy(float dx) {
        if (render.canScroll(dx)) {
            render.scroll(dx);
            invalidate();
            return;
        }
        if (refreshing || render.getEntrySet() == null) {
            return;
        }
        if (dx < 0 && enableLeftRefresh && kLineHandler != null) {
            refreshing = true;
            kLineHandler.onLeftRefresh();
        } else if (dx > 0 && enableRightRefresh && kLineHandler != null) {
            refreshing = true;
            kLineHandler.onRightRefresh();
        }
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        if (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(disallow);
        } else if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** Highlights the bar under the screen point (x, y) and tells the handlers which one it is. */
    public void highlight(float x, float y) {
        StockIndexCalculator entrySet = render.getEntrySet();
        if (entrySet == null || entrySet.getEntryList() == null || entrySet.getEntryList().isEmpty()) {
            return;
        }
        touchPoint[0] = x;
        touchPoint[1] = y;
        render.invertMapPoints(touchPoint);
        List<StockBar> entries = entrySet.getEntryList();
        int index = Math.max(0, Math.min(entries.size() - 1, (int) touchPoint[0]));
        render.onHighlight(x, y);
        invalidate();
        StockBar bar = entries.get(index);
        if (kLineHandler != null) {
            kLineHandler.onHighlight(bar, index, x, y);
        }
        if (tLineHandler != null) {
            tLineHandler.onHighlight(bar, index, x, y);
        }
    }

    public void cancelHighlight() {
        if (!render.isHighlight()) {
            return;
        }
        render.onCancelHighlight();
        invalidate();
        if (kLineHandler != null) {
            kLineHandler.onCancelHighlight();
        }
        if (tLineHandler != null) {
            tLineHandler.onCancelHighlight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (onLongPress) {
                    highlight(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onLongPress) {
                    onLongPress = false;
                    requestParentDisallowIntercept(false);
                    cancelHighlight();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        render.setViewRect(viewRect);
        render.onViewRect(viewRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render.render(canvas);
    }

    public AbstractRender getRender() {
        return render;
    }

    /** Switches to another render (e.g. the time-line one) and lays it out in the current area. */
    public void setRender(AbstractRender render) {
        this.render = render;
        if (viewRect.width() > 0) {
            render.setViewRect(viewRect);
            render.onViewRect(viewRect);
        }
        invalidate();
    }

    public void setEntrySet(StockIndexCalculator entrySet) {
        render.setEntrySet(entrySet);
        notifyDataSetChanged();
    }

    /** Lays the render out again (the data or the sub-chart panes changed) and redraws. */
    public void notifyDataSetChanged() {
        if (viewRect.width() > 0) {
            render.onViewRect(viewRect);
        }
        invalidate();
    }

    /**
     * The quote screens call this after a fresh load as (true, false); the render was already
     * given its new bars and start position, so it is laid out again and redrawn as above.
     */
    public void notifyDataSetChanged(boolean relayout, boolean animate) {
        notifyDataSetChanged();
    }

    public void setKLineHandler(KLineHandler kLineHandler) {
        this.kLineHandler = kLineHandler;
    }

    public void setTLineHandler(HighlightListener tLineHandler) {
        this.tLineHandler = tLineHandler;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void refreshComplete() {
        refreshing = false;
        invalidate();
    }

    /** hasMoreData false stops asking for older data on later pulls past the first bar. */
    public void refreshComplete(boolean hasMoreData) {
        refreshing = false;
        enableLeftRefresh = hasMoreData;
        invalidate();
    }

    public void setEnableRightRefresh(boolean enableRightRefresh) {
        this.enableRightRefresh = enableRightRefresh;
    }
}
