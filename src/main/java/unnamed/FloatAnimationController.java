/*
 * Hands the view, its window layout params, the window manager and the configured side pattern to
 * the animator held in the FloatConfig, and returns the enter or exit Animator that it builds.
 * Both methods return null when the config has no animator, so callers must handle that case.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.interfaces.OnFloatAnimator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatAnimationController {
    /**
     * Set once at construction and passed unchanged to every animator call.
     */
    private final View view;
    private final WindowManager.LayoutParams params;
    private final WindowManager windowManager;
    private final FloatConfig config;


    public FloatAnimationController(@NotNull View view, @NotNull WindowManager.LayoutParams params, @NotNull WindowManager windowManager, @NotNull FloatConfig config) {

        this.view = view;
        this.params = params;
        this.windowManager = windowManager;
        this.config = config;
    }

    @Nullable
    public final Animator enterAnim() {
        OnFloatAnimator animator = this.config.getFloatAnimator();
        return animator != null ? animator.enterAnim(this.view, this.params, this.windowManager, this.config.getSidePattern()) : null;
    }

    @Nullable
    public final Animator exitAnim() {
        OnFloatAnimator animator = this.config.getFloatAnimator();
        return animator != null ? animator.exitAnim(this.view, this.params, this.windowManager, this.config.getSidePattern()) : null;
    }
}
