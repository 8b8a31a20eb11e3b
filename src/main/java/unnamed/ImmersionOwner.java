/*
 * Deprecated contract for a screen that says whether its status-bar setup is enabled and can run
 * it.
 */
package unnamed;

@Deprecated
public interface ImmersionOwner {

    // 状态栏配置是否可用
    boolean immersionBarEnabled();

    // 初始化沉浸式
    void initImmersionBar();

}
