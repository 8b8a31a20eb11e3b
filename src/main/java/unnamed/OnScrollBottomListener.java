/*
 * A single no-argument void callback; implementers supply the action.
 */
package unnamed;

public interface OnScrollBottomListener {
    void onScorllBootom();
}
