/*
 * Callback receiving two ints, curPos and maxPos, when the page changes.
 */
package unnamed;

public interface PageChangeListener {
   /**
    * 页面切换监听
    */
   public void onPageChanged(int curPos, int maxPos);
}
