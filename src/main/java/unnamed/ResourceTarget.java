package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * 接收资源加载生命周期回调的目标。
 *
 * @param <R> 资源类型
 */
public interface ResourceTarget<R> extends LifecycleListener {
    /**
     * 特殊尺寸常量（Integer.MIN_VALUE）。
     */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * Stores the request for this target.
     * 保存与此目标关联的请求
     *
     * @param request A request object to use to track updates to this target.
     */
    void setRequest(@Nullable Request2 request);

    /**
     * Returns a previously provided request object provided via {@link #setRequest(Request2)} or null.
     * 返回之前通过{@link #setRequest(Request2)}提供的请求对象，可能为null
     */
    @Nullable
    Request2 getRequest();


    /**
     * 通过给定的回调提供此目标的尺寸。
     *
     * @param callback 尺寸确定后要通知的回调。
     */
    void getSize(@NonNull SizeReadyCallback callback);

    /**
     * Removes the given callback.
     * 移除给定的尺寸回调。
     */
    void removeCallback(@NonNull SizeReadyCallback callback);

    /**
     * Called when a load is started.
     * 加载开始时调用
     *
     * @param placeholder The current placeholder {@link Drawable} or null.
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * A callback invoked when a load fails.
     * 加载失败时调用
     *
     * @param errorDrawable An optional error {@link Drawable} to show, or null.
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * A callback made when a resource is successfully loaded.
     * 资源加载成功时调用
     *
     * @param resource   The loaded resource.
     * @param transition The transition to the loaded resource, or null.
     */
    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    /**
     * Called when the load is cleared.
     * 加载被清除时调用
     *
     * @param errorDrawable The {@link Drawable} to show, or null.
     */
    void onLoadCleared(@Nullable Drawable errorDrawable);
}
