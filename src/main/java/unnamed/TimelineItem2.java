/*
 * Abstract base for an item placed in time and space: subclasses supply the bounds, type, layout
 * and the rectangle at a given time. This class keeps timing, visibility, measure, prepare and
 * filter state. Each state check compares a stored int with a constant read through parent (SHOWN,
 * OFFSET_APPLIED, MEASURED, PREPARED, FILTER_PASSED). Time is startTime plus an optional offset,
 * checked against the shared DeltaTracker's total and the scaled duration. Measuring and preparing
 * are delegated to a LayoutHost before the matching state is recorded.
 */
package unnamed;

public abstract class TimelineItem2 {
    public static final int STATE_NONE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_ENDED = 5;
    public static final int STATE_DONE = 6;
    public static final int STATE_FAILED = 7;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_FIRST = 1;
    public static final int FLAG_SECOND = 2;
    public static final String SEPARATOR = "/n";
    public static final int FLAG_ACTIVE = 1;
    public int index;
    public int gravity = 0;
    public float ratio = -1;
    public float weight;
    public int padding = 0;
    public int margin = 0;
    public byte flags = FLAG_NONE;
    public CharSequence label;
    public String[] keywords;
    /**
     * A value of -1 marks an unmeasured size, and isMeasured needs both sizes above -1 as well as
     * measureState equal to MEASURED.
     */
    public float measuredWidth = -1;
    public float measuredHeight = -1;
    public Object tag;
    public Object payload;
    public String name;
    public boolean enabled;
    private int shownState = 0;
    public float speed;
    public int measureState = 0;
    public int visibility;

    public DrawingCache<?> drawingCache;
    public int offsetState = 0;
    public long timeOffset;
    public boolean offsetApplied;
    public boolean autoRemove;

    public int prepareState = -1;
    public int layoutFlags = 0;

    public ScaledLong duration;

    public int repeatCount;
    public int priority;
    public boolean looping;
    protected int alpha = Sentinel2.MAX;
    public int filterFlags = 0;
    public int filterState = -1;
    public TimelineParent parent = null;
    public int depth = 0;
    public int order = -1;

    private long startTime;
    protected DeltaTracker timer;
    private long offsetStart;

    /**
     * Hiding clears only visibility and leaves shownState as it was, so isShown turns false and a
     * later show sets both again.
     */
    public void setVisibility(boolean visible) {
        if( visible ) {
            shownState = parent.SHOWN;
            visibility = 1;
        } else {
            visibility = 0;
        }
    }

    public boolean isShown() {
        return visibility == 1 && shownState == parent.SHOWN;
    }

    public abstract float getTop();

    public abstract float getLeft();

    public abstract float getRight();

    public abstract float getBottom();

    public abstract int getType();

    public int draw(LayoutHost host) {
        return host.draw(this);
    }

    public void setTimeOffset(long offset) {
        this.timeOffset = offset;
        offsetState = parent.OFFSET_APPLIED;
    }

    public long getActualTime() {
        // Example: startTime 1000 and timeOffset 200 with the offset applied give 1200. With
        // parent null or offsetState set to anything else the result is 1000.
        return (parent != null && parent.OFFSET_APPLIED == (offsetState)) ? startTime + (timeOffset) : startTime;
    }

    public boolean isOffset() {
        return (parent != null && parent.OFFSET_APPLIED == offsetState) ? offsetApplied : false;
    }

    public DrawingCache<?> getDrawingCache() {
        return drawingCache;
    }

    public boolean isLate() {
        // An item with no timer counts as late.
        if(timer == null) {
            return true;
        }
        return timer.total < getActualTime();
    }

    public void setDuration(ScaledLong duration) {
        this.duration = duration;
    }

    public long getDuration() {
        // duration must be set before this is called.
        return duration.scaledValue;
    }

    public long getTime() {
        return startTime;
    }

    /**
     * Clears timeOffset but leaves offsetState alone, so an item still marked OFFSET_APPLIED
     * reports startTime plus 0.
     */
    public void setTime(long eventTime) {
        this.startTime = eventTime;
        timeOffset = 0;
    }

    public void setTimer(DeltaTracker timer) {
        this.timer = timer;
    }

    public DeltaTracker getTimer() {
        return timer;
    }

    public boolean isOutside(long total) {
        // Example: actual time 1000 and duration 500. A total of 1000 gives delta 0, which is
        // outside. A total of 1200 is inside. A total of 1500 gives delta 500, which is outside,
        // so both ends are exclusive.
        long delta = total - getActualTime();
        return delta <= 0 || delta >= duration.scaledValue;
    }

    public boolean isOutside() {
        return timer == null || isOutside(timer.total);
    }

    public boolean isTimeOut(long total) {
        // Only the upper end is tested, so a total before the start does not count as timed out.
        return total - getActualTime() >= duration.scaledValue;
    }

    public boolean isTimeOut() {
        return timer == null || isTimeOut(timer.total);
    }

    public boolean isMeasured() {
        return measuredWidth > -1 && measuredHeight > -1 && measureState == parent.MEASURED;
    }

    public void measure(LayoutHost host, boolean force) {
        host.measure(this, force);
        // The state is recorded only after host.measure returns, whether or not force was set.
        measureState = parent.MEASURED;
    }

    public void prepare(LayoutHost host, boolean force) {
        host.prepare(this, force);
        prepareState = parent.PREPARED;
    }

    public boolean isPrepared() {
        return prepareState == parent.PREPARED;
    }

    public abstract void layout(LayoutHost host, float x, float y);

    public abstract float[] getRectAtTime(LayoutHost host, long time);

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean hasPassedFilter() {
        // A false result also clears filterFlags, so any flags set earlier are lost until the
        // filter passes again.
        if(filterState != parent.FILTER_PASSED) {
            filterFlags = 0;
            return false;
        }
        return true;
    }

    public boolean isFiltered() {
        return filterState == parent.FILTER_PASSED && filterFlags != 0;
    }

    /**
     * Every bit in filters must be set. Flags 0b101 with filters 0b001 give true, while filters
     * 0b011 give false. Filters 0 give true whenever the filter has passed.
     */
    public boolean isFilteredBy(int filters) {
        return filterState == parent.FILTER_PASSED && (filterFlags & filters) == filters;
    }
}
