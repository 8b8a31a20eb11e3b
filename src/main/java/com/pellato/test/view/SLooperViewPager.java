package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Banner pager: moving past the last page wraps to the first (and before the first to the last),
 * and while it is dragged its nest parent is kept from intercepting the gesture.
 */
public class SLooperViewPager extends androidx.viewpager.widget.ViewPager {

    private ViewGroup nestParent;

    public SLooperViewPager(Context context) {
        super(context);
    }

    public SLooperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestParent(ViewGroup nestParent) {
        this.nestParent = nestParent;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            int count = adapter.getCount();
            if (item >= count) {
                item = 0;
                smoothScroll = false;
            } else if (item < 0) {
                item = count - 1;
                smoothScroll = false;
            }
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (nestParent != null) {
            int action = ev.getActionMasked();
            nestParent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
