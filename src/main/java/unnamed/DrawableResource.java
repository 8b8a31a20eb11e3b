/*
 * Wraps a non-null Drawable as a Glide resource that can be warmed up before it is shown.
 * initialize prepares the pixels behind a BitmapDrawable, or the first frame of a GifDrawable, for
 * drawing. get gives each caller a new Drawable built from the shared constant state when the
 * drawable has one.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * 类名：Drawable资源抽象基类
 * 
 * 关键信息：
 * 1. 封装Drawable类型的资源
 * 2. 实现了Resource和Initializable接口
 * 3. 提供初始化资源和获取资源的方法
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    /**
     * 被封装的Drawable资源实例
     */
    protected final T drawable;

    /**
     * 构造函数
     * 
     * @param drawable Drawable资源实例，不能为null
     */
    public DrawableResource(T drawable) {
        // Null is rejected here, so every other method can use drawable without a null check; the
        // cast back to T is unchecked.
        this.drawable = (T) Preconditions.checkNotNull(drawable);
    }

    /**
     * 准备可绘制的资源
     * 
     * 作用：对特定类型的Drawable资源进行预处理
     * - 如果是BitmapDrawable，准备位图绘制
     * - 如果是GifDrawable，准备第一帧绘制
     */
    @Override
    public void initialize() {
        // Only these two drawable types are prepared; any other Drawable passes through initialize
        // untouched.
        if (this.drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
        } else if (this.drawable instanceof GifDrawable) {
            ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
        }
    }

    /**
     * 获取Drawable资源
     * 
     * @return Drawable资源实例
     * 
     * 作用：
     * - 有常量状态时，返回由其新建的Drawable
     * - 没有常量状态时，返回封装的Drawable本身
     */
    @Override
    @NonNull
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state, every call returns the same wrapped instance, so callers then
        // share it.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }
}
