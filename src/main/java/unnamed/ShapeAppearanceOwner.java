package unnamed;
import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * 形状外观属性持有者接口，定义了获取和设置ShapeAppearanceModel的方法
 */
public interface ShapeAppearanceOwner {

    /**
     * 获取当前的ShapeAppearanceModel实例
     * @return 不为空的ShapeAppearanceModel实例
     */
    @NonNull
    ShapeAppearanceModel getShapeAppearanceModel();

    /**
     * 设置ShapeAppearanceModel实例
     * @param value 不为空的ShapeAppearanceModel实例
     */
    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel value);

}
