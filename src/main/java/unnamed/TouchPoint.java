/*
 * Immutable record of one pointer's id and its x/y coordinates.
 */
package unnamed;

public class TouchPoint {
    public final int pointerId;
    public final float x;
    public final float y;

    public TouchPoint(int pointerId, float x, float y) {
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
    }
}
