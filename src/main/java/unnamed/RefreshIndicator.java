package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新组件
 */
public interface RefreshIndicator extends OnRefreshStateChangedListener {

    /**
     * 获取真实视图（不能为null）
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     */
    @NonNull
    LineStyle getSpinnerStyle();

    /**
     * 水平拖动
     *
     * @param percentX 水平百分比
     * @param offsetX  水平距离像素
     * @param offsetY  垂直距离像素
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetY);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();
    /**
     * 开始动画
     *
     * @param height        高度
     * @param maxDragHeight 最大拖动的高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);
    /**
     * 初始化并且与刷新布局关联
     *
     * @param kernel        刷新布局核心
     * @param height        高度
     * @param maxDragHeight 最大拖动的高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);
    /**
     * 设置主题颜色
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
    /**
     * 释放
     *
     * @param refreshLayout 刷新布局对象
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);
    /**
     * 结束刷新动画
     *
     * @param layout  刷新布局对象
     * @param success 是否刷新成功
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /**
     * 移动百分比和移动距离。
     *
     * @param isDragging    手指是否正在拖动
     * @param percent       拖动百分比
     * @param offset        拖动距离(px)
     * @param height        高度(px)
     * @param maxDragHeight 最大拖动高度(px)
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

}
