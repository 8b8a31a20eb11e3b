/*
 * Extends TypedIterable with take and drop, which split it at a position into non-null
 * TypedIterable results.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 可切割的可迭代集合。切割结果以 {@link TypedIterable} 返回。
 */
public interface SliceableObservable<T> extends TypedIterable<T> {

    @NotNull
    TypedIterable<T> take(int position);

    @NotNull
    TypedIterable<T> drop(int position);

}
