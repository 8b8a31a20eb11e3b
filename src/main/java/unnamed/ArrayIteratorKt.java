/*
 * Wraps an array in an ArrayIterator so plain arrays can be walked through the Iterator interface,
 * after Kotlin's null check rejects a null array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

public final class ArrayIteratorKt {
    @NotNull
    public static final <T> Iterator<T> iterator(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator<T>(array);
    }
}
