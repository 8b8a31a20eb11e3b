/*
 * A callback that receives a BarProperties value from the immersionbar library when the bars
 * change.
 */
package unnamed;

public interface OnBarChangeListener {
    void onBarChange(com.gyf.immersionbar.BarProperties bar);
}
