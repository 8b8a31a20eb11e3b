/*
 * Describes how items of type T are bound to a view holder: a layout id, a type test and full or
 * payload-aware binding. The nested defaults class supplies a bindWithPayloads that checks its
 * arguments and falls back to bind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ItemBinder<T> {
    void bind(@NotNull ItemViewHolder holder, T item, int position);

    int getLayoutId();

    boolean isThisType(T item, int viewType);

    void bindWithPayloads(@NotNull ItemViewHolder holder, T item, int position, @NotNull List<?> payloads);

    // Default bindWithPayloads: ignores the payloads and binds the whole item.
    final class ItemBinderDefaults {
        public static <T> void bindWithPayloads(@NotNull ItemBinder<T> thisRef, @NotNull ItemViewHolder holder, T item, int position, @NotNull List<?> payloads) {
            // Each check throws at once, naming the parameter, if its argument is null; item is
            // left unchecked because T may be nullable.
            Intrinsics.checkNotNullParameter(thisRef,  "this");
            Intrinsics.checkNotNullParameter(holder,  "holder");
            Intrinsics.checkNotNullParameter(payloads,  "payloads");

            thisRef.bind(holder, item, position);
        }
    }
}
