/*
 * Callback for a fling gesture, given two MotionEvents and X/Y amounts.
 */
package unnamed;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX,
                    float distanceY);
}
