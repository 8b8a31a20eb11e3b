/*
 * Callback receiving the layout direction and whether placement direction changed.
 */
package unnamed;

public interface CoordinatorUpdateListener {

	void onCoordinatorUpdate(boolean isRtl, boolean isPlaceDirectionChanged);
}
