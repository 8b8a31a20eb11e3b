/*
 * Extends the pull-to-refresh frame so a child's request to stop interception is honoured for the
 * rest of a gesture. A recorded request routes later events through dispatchTouchEventSupper
 * instead of the frame's own dispatch, and each new touch-down clears the request.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.chanven.lib.cptr.PtrFrameLayout;

public class FixRequestDisallowTouchEventPtrFrameLayout extends PtrFrameLayout {

     private boolean touchDisallowed ;

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context) {
        super(context);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Clearing the flag on touch-down means each gesture starts with the normal
            // pull-to-refresh handling.
            touchDisallowed = false;
        }
        if(touchDisallowed){
            return dispatchTouchEventSupper(e);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag mirrors the last request and stays set until a child requests false or a new gesture starts.
        touchDisallowed = disallowIntercept;
        // Still forwards the request so the standard ViewGroup handling and the parents receive
        // it.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
