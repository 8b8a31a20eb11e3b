package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.RequiresApi;

/**
 * Requires API 21. Either method may return null, so callers must check before starting the
 * animator.
 */
@RequiresApi(21)
public interface VisibilityAnimator {

    /**
     * 为可见性状态更改的目标副本创建出现动画。
     *
     * @param sceneRoot  场景根视图
     * @param targetView  目标视图将显示
     *
     */
    @Nullable
    Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View targetView);

    /**
     * 为可见性状态变化的目标副本创建消失动画。
     *
     * @param sceneRoot  场景根视图
     * @param targetView  目标视图将消失
     *
     */
    @Nullable
    Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View targetView);

}
