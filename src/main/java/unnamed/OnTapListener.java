package unnamed;

import android.view.MotionEvent;

/**
 * The tap listener
 *
 */
public interface OnTapListener {

    /**
     * Called when a tap occurs.
     *
     * @param e Tap event
     */
    boolean onTap(MotionEvent e);
}
