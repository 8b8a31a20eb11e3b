package unnamed;
import androidx.annotation.NonNull;

import android.graphics.RectF;
import com.google.android.material.shape.ShapePath;

/**
 * In this base class every overload ends in the deprecated three-argument method, which does
 * nothing. Subclasses override whichever level they need.
 */
public class ShapePathProvider {
    // 默认不做任何处理
    @Deprecated
    public void getCornerPath(float angle, float interpolation, @NonNull ShapePath boundsPath) {}

    /**
     * 按角度和插值生成圆角路径，默认交给旧的重载处理，尺寸不参与
     * @param path 路径
     * @param angle 角度
     * @param interpolation 插值
     * @param size 尺寸
     */
    public void getCornerPath(
            @NonNull ShapePath path,
            float angle,
            float interpolation,
            float size) {
        // size is dropped here, because the older overload has no parameter for it.
        this.getCornerPath(angle, interpolation, path);
    }

    /**
     * 先按范围算出圆角尺寸，再交给上面的重载处理
     * @param path  路径
     * @param angle 角度
     * @param interpolation 插值
     * @param bounds 范围
     * @param size 圆角大小
     */
    public void getCornerPath(
            @NonNull ShapePath path,
            float angle,
            float interpolation,
            @NonNull RectF bounds,
            @NonNull CornerSizeProvider size) {  // 圆角大小
        // 按范围获取圆角尺寸
        float cornerSize = size.getCornerSize(bounds);
        this.getCornerPath(
                path,
                angle,
                interpolation,
                cornerSize);
    }

}
