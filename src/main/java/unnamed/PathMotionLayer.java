/*
 * Positions a timeline item of fixed measured size at a given time. Its top-left corner moves
 * either in a straight line from a start point to an end point or along a polyline split into
 * timed segments, and its alpha fades at the same time. The setters store the motion and fade
 * data. getRectAtTime, which layout also calls, writes the position into a shared rectangle that
 * the edge getters read. setTranslationData must run before setLinePathData, because segment
 * timings are split from totalDuration.
 */
package unnamed;

public class PathMotionLayer extends TimelineItem2 {
    /**
     * Holds left, top, right and bottom. It is rewritten on each getRectAtTime call and returned
     * directly, so callers share this array.
     */
    private float rect[] = new float[4];
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float deltaX;
    public float deltaY;
    public long totalDuration;
    public long startOffset;
    public int alphaEnd;
    public int alphaStart;
    public int alphaDelta;
    public float scale;
    public float pivotX;
    public float pivotY;
    public float rotationDegrees;
    public long alphaDuration;
    public PathSegment[] segments;


    @Override
    public int getType() {
        return 7;
    }

    @Override
    public float getLeft() {
        return rect[0];
    }

    @Override
    public float getRight() {
        return rect[2];
    }

    @Override
    public float getTop() {
        return rect[1];
    }

    @Override
    public float getBottom() {
        return rect[3];
    }

    @Override
    public float[] getRectAtTime(LayoutHost host, long time) {
        if (!isMeasured()) return null;
        // Times become relative to the item's own start; the fade begins there, while movement
        // waits a further startOffset.
        time -= getActualTime();
        if (alphaDuration > 0 && alphaDelta != 0) {
            if (time >= alphaDuration) {
                alpha = alphaEnd;
            }else {
                // Fade is linear: start 0, end 255, duration 1000 at time 500 gives 0 + (int)(255
                // * 0.5) = 127.
                alpha = alphaStart + (int)(alphaDelta * ((float)time/alphaDuration));
            }
        }
        float x = startX;
        float y = startY;

        long computeTime = time - startOffset;
        if (totalDuration > 0 && computeTime >= 0 && computeTime <= totalDuration) {
            if (segments != null) {
                PathSegment seg = null;
                // Each segment already passed leaves x and y at its end point. If no segment
                // covers the time, for instance when truncated durations make the last endTime
                // fall short of totalDuration, the loop finishes at the last end point.
                for (PathSegment segment : segments) {
                    if (computeTime >= segment.startTime && computeTime < segment.endTime) {
                        seg = segment;
                        break;
                    }
                    x = segment.endPoint.x;
                    y = segment.endPoint.y;
                }
                if (seg != null) {
                    float xDelta = seg.dx;
                    float yDelta = seg.dy;
                    // segment times are relative to the start of the path motion
                    float fraction = (float)(computeTime - seg.startTime) / seg.duration;
                    float bx = seg.startPoint.x;
                    float by = seg.startPoint.y;
                    // A zero delta leaves the coordinate at the previous end point, which equals
                    // this segment's start.
                    if (xDelta != 0) {
                        x = bx + xDelta * fraction;
                    }
                    if (yDelta != 0){
                        y = by + yDelta * fraction;
                    }
                }
            }else{
                // Straight motion: startX 0, endX 100, totalDuration 1000, computeTime 250 gives x
                // = 25.
                float fraction = (float)computeTime / totalDuration;
                if (deltaX != 0) {
                    x += deltaX * fraction;
                }
                if (deltaY != 0) {
                    y += deltaY * fraction;
                }
            }
        }else if (computeTime > totalDuration) {
            x = endX;
            y = endY;
        }

        rect[0] = x;
        rect[1] = y;
        rect[2] = x + measuredWidth;
        rect[3] = y + measuredHeight;
        // Visibility is recomputed from the new rectangle on each call.
        setVisibility(!isOutside());
        return rect;
    }


    /**
     * 更新动画数据
     */
    public void updateData(float data) {}

    @Override
    public void layout(LayoutHost host, float parentWidth, float parentHeight) {
        // Places the item at the position for timer.total.
        getRectAtTime(host, timer.total);
    }

    public void setAlphaData(int s, int e, long duration) {
        alphaStart = s;
        alphaEnd = e;
        alphaDelta = e - s;
        alphaDuration = duration;
        // Alpha is set to the start value immediately, unless the fade has no change or the start
        // equals Sentinel2.MAX.
        if (alphaDelta != 0 && s != Sentinel2.MAX) alpha = s;
    }

    public void setTranslationData(float startX, float startY, float endX, float endY, long totalDuration, long startOffset) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.deltaX = endX - startX;
        this.deltaY = endY - startY;
        this.totalDuration = totalDuration;
        this.startOffset = startOffset;
    }

    /**
     * The first and last points become start and end. A single point yields no segments, and with
     * more points each consecutive pair forms one segment.
     */
    public void setLinePathData(float[][] path) {
        if (path == null) return;
        int size = path.length;
        startX = path[0][0];
        startY = path[0][1];
        endX = path[size - 1][0];
        endY = path[size - 1][1];
        if (path.length > 1) {
            this.segments = new PathSegment[path.length - 1];
            for (int i=0;i<segments.length;i++) {
                segments[i] = new PathSegment();
                segments[i].setPoints(new Vertex(path[i][0], path[i][1]),
                        new Vertex(path[i + 1][0], path[i + 1][1]));
            }

            float s = 0;
            for (PathSegment segment : this.segments) {
                s += segment.getDistance();
            }
            PathSegment e = null;
            for (PathSegment segment : this.segments) {
                // Each segment gets a share of totalDuration proportional to its length, truncated
                // to a long, and the segments run back to back from 0. Lengths 3 and 1 over 1000
                // give 0–750 and 750–1000. If all points coincide, s is 0 and every duration
                // becomes 0.
                segment.duration = (long)(segment.getDistance() / s * totalDuration);
                segment.startTime = (e == null ? 0 : e.endTime);
                segment.endTime = segment.startTime + segment.duration;
                e = segment;
            }
        }
    }

    private class Vertex{
        float x, y;

        public Vertex(float x, float y){
            this.x = x;
            this.y = y;
        }

        public float getDistance(Vertex v){
            float dx = Math.abs(this.x - v.x);
            float dy = Math.abs(this.y - v.y);
            return (float) Math.sqrt(dx*dx + dy*dy);
        }
    }

    public class PathSegment {
        public long startTime;
        Vertex startPoint;
        Vertex endPoint;
        public long endTime;
        public long duration;
        float dx;
        float dy;

        public float getDistance() {
            return endPoint.getDistance(startPoint);
        }

        public void setPoints(Vertex a, Vertex b) {
            startPoint = a;
            endPoint = b;
            // Deltas are stored once so interpolation can use them directly.
            dx = b.x - a.x;
            dy = b.y - a.y;
        }

        public float[] getEndPoint() {
            return new float[]{endPoint.x, endPoint.y};
        }

        public float[] getBeginPoint() {
            return new float[]{startPoint.x, startPoint.y};
        }
    }
}
