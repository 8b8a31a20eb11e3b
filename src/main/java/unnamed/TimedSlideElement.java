/*
 * A timeline item shown horizontally centered at a given y while timer.total minus getActualTime()
 * lies strictly between 0 and the scaled duration. Outside that range it is hidden and parked at
 * the host's right edge. layout decides visibility and position from the inherited timer.
 * getRectAtTime reports the centered rectangle in one reused array, and centerX caches its offset
 * until the host or element width changes.
 */
package unnamed;

public class TimedSlideElement extends TimelineItem2 {
    /**
     * Inputs of the last centerX computation; a cache hit needs both to equal the current values.
     */
    private int cachedContainerWidth;
    private float cachedElementWidth;
    private float cachedOffset;
    private float left = 0.0f;
    /**
     * -1 marks the element as not placed; getBottom then returns measuredHeight minus 1.
     */
    protected float top = -1.0f;
    /**
     * Reused by every getRectAtTime call, so the returned array is overwritten on the next call,
     * and callers must copy values they keep.
     */
    private float[] rectCache = null;

    public TimedSlideElement(ScaledLong scaledDuration) {
        this.duration = scaledDuration;
    }

    // Left offset that centers the element horizontally, cached per container and element width.
    protected float centerX(LayoutHost layoutHost) {
        if (this.cachedContainerWidth == layoutHost.getWidth() && this.cachedElementWidth == this.measuredWidth) {
            return this.cachedOffset;
        }
        // For example, a host 1080 wide and an element 400 wide give (1080 - 400) / 2 = 340.
        float f = (layoutHost.getWidth() - this.measuredWidth) / 2.0f;
        this.cachedContainerWidth = layoutHost.getWidth();
        this.cachedElementWidth = this.measuredWidth;
        this.cachedOffset = f;
        return f;
    }

    @Override
    public float getBottom() {
        return this.top + this.measuredHeight;
    }

    @Override
    public float getLeft() {
        return this.left;
    }

    @Override
    public float[] getRectAtTime(LayoutHost layoutHost, long currentTime) {
        // Returns null before measurement, so callers must handle that case.
        if (!isMeasured()) {
            return null;
        }
        float fCenterX = centerX(layoutHost);
        if (this.rectCache == null) {
            this.rectCache = new float[4];
        }
        float[] fArr = this.rectCache;
        float f = this.top;
        // Uses the freshly computed center rather than the left field, so the rect follows host
        // width changes even while layout leaves left untouched.
        fArr[0] = fCenterX;
        fArr[1] = f;
        fArr[2] = fCenterX + this.measuredWidth;
        fArr[3] = f + this.measuredHeight;
        return fArr;
    }

    @Override
    public float getRight() {
        return this.left + this.measuredWidth;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public void layout(LayoutHost layoutHost, float x, float y) {
        // Without a timer, the element keeps its previous position and visibility.
        if (this.timer == null) {
            return;
        }
        long total = this.timer.total - getActualTime();
        // For example, with a scaled duration of 3000, a difference of 1500 shows the element,
        // while 0 or 3000 hides it.
        if (total <= 0 || total >= this.duration.scaledValue) {
            setVisibility(false);
            this.top = -1.0f;
            // Parking left at the host width puts the element just past the right edge.
            this.left = layoutHost.getWidth();
        } else if (!isShown()) {
            this.left = centerX(layoutHost);
            this.top = y;
            setVisibility(true);
        }
    }
}
