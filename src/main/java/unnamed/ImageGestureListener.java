/*
 * Receives fling, drag and scale gestures on an image, with velocities, positions, offsets or
 * scale deltas.
 */
package unnamed;

public interface ImageGestureListener {
    /**
     * Fling
     */
    void onFling(float vX, float vY, float posX, float posY);

    /**
     * Drag
     */
    void onDrag(float x, float y);

    /**
     * Scale
     */
    void onScale(float deltaScale, float focusX, float focusY);
}
