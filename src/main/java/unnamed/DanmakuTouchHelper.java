/*
 * Turns touch events on a danmaku view into click callbacks. Each event passes through
 * onTouchEvent to a GestureDetector built in the constructor. onDown claims the gesture only when
 * the view has a click listener. On a confirmed single tap, the visible items whose bounds contain
 * the tap point are collected. If any are found, the listener's item click is tried first, and the
 * view click runs when that is not consumed. One RectF is reused for every bounds test.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DanmakuTouchHelper {

    private DanmakuView2 danmakuView;
    private RectF hitRect;

    /**
     * Each call builds a new helper; nothing is cached, so the synchronized lock only guards the
     * construction.
     */
    public static synchronized DanmakuTouchHelper instance(DanmakuView2 view) {
            return new DanmakuTouchHelper(view);
    }

    private DanmakuTouchHelper(DanmakuView2 view) {
            this.danmakuView = view;
            this.hitRect = new RectF();
            // Field initializers run before this constructor body, so gestureListener is already
            // set when it is passed here.
            gestureDetector = new GestureDetector(((View) view).getContext(), gestureListener);
    }

    private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                    boolean handled = false;
                    // The result becomes the detector's answer for the down event; with no
                    // listener it is false, and a caller that returns that may not get the rest of
                    // the gesture.
                    if (danmakuView != null && danmakuView.getOnDanmakuClickListener() != null) {
                            handled = true;
                    }
                    return handled;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                    boolean res = false;
                    DanmakuList hit = touchHitDanmaku(event.getX(), event.getY());
                    if (hit != null && !hit.isEmpty()) {
                            res = performDanmakuClick(hit);
                    }
                    // Falls back to the view click when no item was hit or the item click returned
                    // false.
                    if (!res) {
                            res = performViewClick();
                    }
                    return res;
            }

    };

    private boolean performDanmakuClick(DanmakuList items) {
            boolean consumed = false;
            DanmakuView2.OnDanmakuClickListener listener = danmakuView.getOnDanmakuClickListener();
            if (listener != null) {
                    consumed = listener.onDanmakuClick(items);
            }
            return consumed;
    }

    private boolean performViewClick() {
            boolean consumed = false;
            DanmakuView2.OnDanmakuClickListener listener = danmakuView.getOnDanmakuClickListener();
            if (listener != null) {
                    consumed = listener.onViewClick(danmakuView);
            }
            return consumed;
    }

    /**
     * Returns a new list that may be empty but is never null. RectF.contains counts the left and
     * top edges and excludes the right and bottom: for an item at (10,20,110,60), a tap at (50,40)
     * hits, but a tap at (110,40) misses.
     */
    private DanmakuList touchHitDanmaku(float x, float y) {
            DanmakuList items = new DanmakuList2();
            hitRect.setEmpty();
            DanmakuList visibleDanmakus = danmakuView.getCurrentVisibleDanmakus();
            if (visibleDanmakus != null && !visibleDanmakus.isEmpty()) {
                    ItemIterator it = visibleDanmakus.iterator();
                    TimelineItem2 item;
                    while (it.hasNext()) {
                            item = it.next();
                            if (item != null) {
                                    hitRect.set(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
                                    if (hitRect.contains(x, y)) {
                                            items.addItem(item);
                                    }
                            }
                    }
            }
            return items;
    }

    /**
     * Assigned once in the constructor; the listener above only reads the view.
     */
    private final GestureDetector gestureDetector;

    public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
    }
}
