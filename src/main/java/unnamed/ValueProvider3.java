package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * T is the bean type and V is the type of the returned value.
 */
public interface ValueProvider3<T, V> {
	/**
	 * 获取指定对象的属性值
	 *
	 * @param bean     对象
	 * @param property 属性描述
	 * @return 返回属性值
	 */
	V getValue(T bean, @NotNull PropertyInfo<?> property);
}
