package unnamed;

import android.view.MotionEvent;

/**
 * Detects whether a gesture corresponding to the given motion event
 * represents a click, a horizontal or a vertical move.
 */
public class TouchGestureDetector {

    private float downY;
    private float downX;
    // 0 = none, 1 = vertical move, 2 = horizontal move
    private int gestureState = 0;

    private boolean clickEnabled = true;
    private int touchSlop = 20;
    private boolean dragging = false;

    private GestureListener listener;

    public TouchGestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    public void enableClick(boolean enable) {
        this.clickEnabled = enable;
    }


    public boolean isDragging() {
        return dragging;
    }


    /**
     * @param x x value
     * @param y y value
     *
     * @return Whether a horizontal movement has been detected
     */
    public boolean onTouchEvent(MotionEvent event, float x, float y) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = y;
                downX = x;
                gestureState = 0;
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A click fires only if no move passed the slop since the down.
                if (gestureState == 0 && clickEnabled && listener != null) {
                    listener.onClick(event, x, y);
                }
                gestureState = 0;
                dragging = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Distances are measured from the down point, not the previous move. For example,
                // down at (0,0) and a move to (25,10) gives dx 25 > dy 10 and dx > 20, so it
                // becomes horizontal.
                float dy = Math.abs(y - downY);
                float dx = Math.abs(x - downX);

                // Once a gesture is locked to one axis it stays there until the next down:
                // dragging skips the slop and ratio tests, and the other branch is barred by
                // gestureState. A move where dx equals dy starts neither.
                if (gestureState != 1 && (dragging || dx > dy && dx > touchSlop)) {
                    // horizontal move
                    gestureState = 2;
                    dragging = true;
                    if (listener != null) {
                        listener.onHorizontalMove(event, x, y);
                    }
                } else if (gestureState != 2 && (dragging || dx < dy && dy > touchSlop)) {
                    // vertical move
                    gestureState = 1;
                    dragging = true;
                    if (listener != null) {
                        listener.onVerticalMove(event, x, y);
                    }
                }
                break;
            }
        }

        // After an up the state is reset, so the up event itself returns false.
        return gestureState == 2;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }

    public interface GestureListener {
        /**
         * @param x x value
         * @param y y value
         */
        void onHorizontalMove(MotionEvent event, float x, float y);

        /**
         * @param x x value
         * @param y y value
         */
        void onVerticalMove(MotionEvent event, float x, float y);

        void onClick(MotionEvent event, float x, float y);
    }
}
