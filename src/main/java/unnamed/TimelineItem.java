/*
 * Timeline entry that slides from the host's right edge to just past its left edge over
 * duration.scaledValue time units. measure fixes the speed, and layout places the item using the
 * elapsed time from timer, hiding it outside its active window. getRectAtTime reports bounds for
 * any moment, and measure must run first so that pixelsPerMillis is set.
 */
package unnamed;

public class TimelineItem extends TimelineItem2 {
	protected static final long MAX_DURATION = 100L;
	protected static final long MIN_DURATION = 40L;
	protected int width;
	protected float pixelsPerMillis;
	protected long lastTime;

	protected float left = 0.0f;
	protected float top = -1.0f;

	/**
	 * getRectAtTime reuses this array on every call, so callers must copy values they keep.
	 */
	protected float[] rectCache = null;


	public TimelineItem(ScaledLong duration) {
		this.duration = duration;
	}

	@Override
	public float getBottom() {
		return top + measuredHeight;
	}

	@Override
	public float getLeft() {
		return left;
	}

	@Override
	public float[] getRectAtTime(LayoutHost host, long time) {
	  if (!isMeasured()) {
	    return null;
	  }

	  final float l = computeLeft(host, time);

	  if (rectCache == null) {
	    rectCache = new float[4];
	  }

	  rectCache[0] = l;
	  rectCache[1] = top;
	  rectCache[2] = l + measuredWidth;
	  rectCache[3] = top + measuredHeight;
	  return rectCache;
	}

	@Override
	public float getRight() {
		return left + measuredWidth;
	}

	@Override
	public float getTop() {
		return top;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public void layout(LayoutHost host, float left, float top) {
		if (timer == null) {
			setVisibility(false);
			return;
		}

		final long now = timer.total;
		final long timeIntoMusic = now - getActualTime();

		// The item is visible only strictly inside its window, so elapsed time of exactly zero or
		// of the full duration hides it.
		if (timeIntoMusic <= 0L || timeIntoMusic >= duration.scaledValue) {
			lastTime = now;
			setVisibility(false);
			return;
		}

		this.left = computeLeft(host, now);

		// top is taken only when the item first becomes visible, so later layouts keep it at its
		// first row.
		if (!isShown()) {
			this.top = top;
			setVisibility(true);
		}

		lastTime = now;
	}

	@Override
	public void measure(LayoutHost host, boolean force) {
		super.measure(host, force);

		// The travel distance includes the item's own width, so it leaves the screen completely.
		// Host width 1000, measured width 200 and duration 1200 give 1.0 pixels per unit; at 600
		// units elapsed, computeLeft returns 1000 - 600 = 400.
		width = (int)(host.getWidth() + measuredWidth);
		pixelsPerMillis = width / (float) duration.scaledValue;
	}

	protected float computeLeft(LayoutHost host, long now) {
		final long timeIntoMusic = now - getActualTime();

		// Once the duration has passed, the item is placed exactly its own width left of zero,
		// entirely off-screen.
		if (timeIntoMusic >= duration.scaledValue) {
			return -measuredWidth;
		}

		return host.getWidth() - timeIntoMusic * pixelsPerMillis;
	}
}
