/*
 * Turns a ViewPager into a carousel that loops without end and advances by itself.
 * notifyDataSetChanged builds a position list with a copy of the last page in front and a copy of
 * the first page at the back. instantiateItem maps each adapter position back to a data index for
 * the abstract getView and setDataView. Once scrolling settles on a copy, onPageScrollStateChanged
 * jumps without animation to the real page it mirrors. A main-thread Handler runs this object
 * every delayMillis to move one page forward, and touches pause and resume it.
 * notifyDataSetChanged must run before any page shows, because getCount reads the built list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class AutoLoopPagerAdapter extends PagerAdapter
        implements ViewPager.OnPageChangeListener, View.OnTouchListener, Runnable {

    private static final int DEFAULT_DELAY_MILLIS = 5000;

    private final ViewPager viewPager;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds one entry per adapter position. For N data items with N>1 it holds getItem(N-1), then
     * getItem(0..N-1), then getItem(0), which is N+2 entries. For N==1 it holds a single entry.
     */
    private final List items = new ArrayList();

    /**
     * Caches one view per adapter position. It is filled with null placeholders so instantiateItem
     * can get and set by index.
     */
    private final List<View> itemViews = new LinkedList<>();

    /**
     * Counts the getItemPosition calls still to be answered with POSITION_NONE after a refresh, so
     * the pager rebuilds each existing page instead of keeping old views.
     */
    private int pendingRefreshCount;

    private int delayMillis = DEFAULT_DELAY_MILLIS;

    private boolean running;

    public AutoLoopPagerAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.viewPager.setOnTouchListener(this);
    }

    private void post() {
        handler.postDelayed(this, delayMillis);
    }

    public abstract int getPagerCount();

    public abstract Object getItem(int position);

    public abstract void onPageItemSelected(int position);

    public abstract View getView(int position, View itemView, ViewGroup container);

    public abstract void setDataView(int position, View itemView, ViewGroup container);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int dataPosition;
        // Example with 3 data pages, which gives 5 positions: positions 0,1,2,3,4 map to data
        // 2,0,1,2,0, so each end shows a copy of the opposite end.
        if (position == 0) {
            // pre page item
            dataPosition = getPagerCount() - 1;
        } else if (position == items.size() - 1) {
            // next page item
            dataPosition = 0;
        } else if (position > 0 && position < items.size() - 1) {
            dataPosition = position - 1;
        } else {
            dataPosition = 0;
        }

        int itemViewType = dataPosition;
        View itemView = itemViews.get(position);
        // getView runs only while the slot is empty; later calls reuse the cached view and only
        // setDataView binds it again.
        if (itemView == null) {
            itemViews.set(position, getView(itemViewType, itemViews.get(position), container));
        }

        itemView = itemViews.get(position);

        setDataView(itemViewType, itemView, container);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        int total = getPagerCount();
        // Zero or fewer pages leaves the lists, the pager and the timer untouched.
        if (total <= 0) {
            return;
        }
        if (total == 1) {
            if (total != items.size()) {
                items.clear();
                items.add(getItem(0));
            }
            if (total != itemViews.size()) {
                itemViews.clear();
                itemViews.add(null);
            }
        } else if (total > 1) {
            // The lists are rebuilt only when their size no longer matches the data count.
            if (total + 2 != items.size()) {
                items.clear();
                items.add(getItem(total - 1)); // pre item
                for (int position = 0; position < total; position++) {
                    items.add(getItem(position)); // normal item
                }
                items.add(getItem(0)); // add next item
            }
            if (total + 2 != itemViews.size()) {
                itemViews.clear();
                for (int index = 0; index < items.size(); index++) {
                    itemViews.add(null);
                }
            }
        }
        super.notifyDataSetChanged();
        pendingRefreshCount = getCount();
        // Position 0 is the front copy, so with more than one page the pager moves to position 1,
        // the first real page.
        if (viewPager.getCurrentItem() == 0 && pendingRefreshCount != 1) {
            viewPager.setCurrentItem(1, false);
        }
        // Restarts the timer, so the next automatic advance is a full delay away.
        stop();
        start();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // More than 3 entries means at least two real pages. For example, with 5 entries, settling
        // on 0 jumps to 3 and settling on 4 jumps to 1.
        if (state == ViewPager.SCROLL_STATE_IDLE && items.size() > 3) {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(items.size() - 2, false);
            } else if (viewPager.getCurrentItem() == items.size() - 1) { // next
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // Copies are not reported, and real positions shift down by one to data indexes.
        if (position > 0 && position < items.size() - 1) {
            onPageItemSelected(position - 1);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            start();
        }
        // Returning false leaves the event to the ViewPager, so swiping still works.
        return false;
    }

    @Override
    public final void run() {
        int position = viewPager.getCurrentItem();
        // On a copy page it returns without posting again.
        if (position <= 0 || position >= items.size() - 1) {
            return;
        }
        int nextPosition = position + 1;
        // Instead of landing on the back copy it scrolls to position 1; with 5 entries, position 3
        // goes to 1.
        if (nextPosition == items.size() - 1) {
            nextPosition = 1;
        }
        viewPager.setCurrentItem(nextPosition, true);
        post();
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
        // Zero or a negative value falls back to 5000 ms; the new value applies from the next
        // post.
        if (delayMillis <= 0) {
            this.delayMillis = DEFAULT_DELAY_MILLIS;
        }
    }

    public void start() {
        // The running flag keeps start from queuing a second callback.
        if (!running) {
            post();
            running = true;
        }
    }

    public void stop() {
        if (running) {
            handler.removeCallbacks(this);
            running = false;
        }
    }
}
