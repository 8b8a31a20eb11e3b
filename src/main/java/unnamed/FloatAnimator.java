/*
 * Declares the hooks a floating window uses to get its enter and exit animations, each given the
 * window's view, its layout parameters, the window manager and the side-snapping mode.
 * DefaultImpls holds static fallbacks that take the implementing instance as an extra first
 * argument and supply no animation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.SidePattern;
import kotlin.jvm.internal.Intrinsics;

public interface FloatAnimator {

    /**
     * 返回不为null的动画，浮窗才会执行
     * @param view 悬浮窗控件实例
     * @param params 当前悬浮窗布局参数
     * @param windowManager
     * @param sidePattern 靠边模式
     */
    @org.jetbrains.annotations.Nullable
    Animator enterAnim(@NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern);





    /**
     * 返回不为null的动画，浮窗才会执行
     * @param view 悬浮窗控件实例
     * @param params 当前悬浮窗布局参数
     * @param windowManager
     * @param sidePattern 靠边模式
     */
    @org.jetbrains.annotations.Nullable
    Animator exitAnim(@NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern);

    // Default implementations that return no animation


    final class DefaultImpls {
        /**
         * Rejects a null view, params, windowManager or sidePattern with an exception that names
         * the parameter, then returns null, so no enter animation is supplied.
         */
        @org.jetbrains.annotations.Nullable
        public static Animator enterAnim(@NotNull FloatAnimator floatAnimator, @NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(windowManager, "windowManager");
            Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
            return null;
        }

        /**
         * Runs the same non-null checks as the enter fallback, and the null result means no exit
         * animation is supplied.
         */
        @org.jetbrains.annotations.Nullable
        public static Animator exitAnim(@NotNull FloatAnimator floatAnimator, @NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull SidePattern sidePattern) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(windowManager, "windowManager");
            Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
            return null;
        }
    }
}
