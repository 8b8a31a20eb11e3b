/*
 * Keeps track of which finger drives a touch gesture. onTouchEvent records the active pointer ID,
 * moves it to another finger when the active one lifts, and stores that pointer's index, so
 * getPointerX and getPointerY read that finger's coordinates before the base detector handles the
 * event.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class PointerTouchHelper extends BaseTouchDetector {

	private static final int INVALID_POINTER_ID = -1;

	/**
	 * Set to -1 after UP or CANCEL, so no finger is active.
	 */
	private int activePointerId = INVALID_POINTER_ID;

	/**
	 * The index of the active pointer within the current event. It is refreshed on every event,
	 * because indexes can change between events while IDs do not.
	 */
	private int activePointerIndex = 0;

	public PointerTouchHelper(Context context) {
		super(context);
	}

	@Override
	float getPointerX(MotionEvent e) {
		//index超过了范围就返回事件发生的x;
		try {
			return e.getX(activePointerIndex);
		}catch (Exception ex) {
			return e.getX();
		}
	}
	
	@Override
	float getPointerY(MotionEvent e) {
		try {
			return e.getY(activePointerIndex);
		}catch (Exception ex) {
			return e.getY();
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = event.getPointerId(0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activePointerId = INVALID_POINTER_ID;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			final int pointerIndex = PointerActionUtils.getPointerIndex(event
					.getAction());
			final int pointerId = event.getPointerId(pointerIndex);
			if (pointerId == activePointerId) {
				// The active pointer went up; switch to the other one
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				activePointerId = event.getPointerId(newPointerIndex);
				// The remaining finger's current position becomes the last touch point, so later
				// movement is measured from that finger.
				lastTouchX = event.getX(newPointerIndex);
				lastTouchY = event.getY(newPointerIndex);
			}
			break;
		}
		
		// With no active pointer, pointer ID 0 is used instead.
		int pointerId = (activePointerId != INVALID_POINTER_ID) ? activePointerId : 0;
		// findPointerIndex gives -1 for an ID that is not in this event. getX(-1) then throws, and
		// the getters fall back to the event's first pointer.
		activePointerIndex = event.findPointerIndex(pointerId);
		return super.onTouchEvent(event);
	}
}
