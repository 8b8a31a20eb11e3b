/*
 * Receives fling, drag and scale gesture events with their coordinates and amounts.
 */
package unnamed;

interface TransformGestureListener{
    void onFling(float start_x, float start_y, float velocity_x, float velocity_y);

    void onDrag(float dx, float dy);

    void onScale(float scaleFactor, float px, float py);
}
