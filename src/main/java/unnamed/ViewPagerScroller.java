package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller with a fixed scroll duration, installed into a ViewPager by reflection.
 **/
public class ViewPagerScroller extends Scroller {
    private int duration = 800;

    public void  changScrollDuration(ViewPager viewPager, int duration) {
        this.duration = duration;
        try {
            // Replaces the pager's private field named "mScroller" with this scroller. If the field
            // is absent or inaccessible, the error is only printed and the pager keeps its own
            // scroller.
            Field sField = ViewPager.class.getDeclaredField("mScroller");
            sField.setAccessible(true);
            sField.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored. Every scroll uses the configured duration, 800 ms
        // unless changed.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }
}
