package unnamed;

/**
 * Callback invoked on a drag.
 */
public interface DragListener {

	/**
	 * Invoked with the drag values along the x and y axes.
	 */
	void onDrag(float dragX, float dragY);
}
