/*
 * Receives drag updates that carry a position and x, y coordinates, then a release.
 */
package unnamed;

public interface DragListener2 {

    void onDragChange(int position, float x, float y);

    void onRelease();
}
