/*
 * Adds a boolean onTabClickSelectBefore hook to OnTabSelectListener; every method declared here
 * takes the tab position as an int.
 */
package unnamed;

public interface TabSelectionListener extends com.flyco.tablayout.listener.OnTabSelectListener {
    /**
     * 按下一个标签
     */
    boolean onTabClickSelectBefore(int position);

    /**
     * 选择一个标签
     */
    void onTabSelect(int position);

    /**
     * 重新选择一个标签
     */
    void onTabReselect(int position);
}
