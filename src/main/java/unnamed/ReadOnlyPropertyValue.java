/*
 * A read-only property contract that combines a value producer with property metadata: get returns
 * the value, getGetter the getter callback, and getDelegate an optional delegate object, which may
 * be null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.SinceKotlin;

/**
 * 只读属性
 */
public interface ReadOnlyPropertyValue<V> extends Producer<V>, PropertyInfo<V> {
    /**
     * 只读属性属性值获取回调
     */
    public static interface ReadOnlyGetter<V> extends PropertyInfo.PropertyGetter<V>, Producer<V> {

    }


    public V get();

    /**
     * 属性获取回调
     */
    @NotNull
    public ReadOnlyGetter<V> getGetter();

    @SinceKotlin(version = "1.1")
    @Nullable
    public Object getDelegate();
}
