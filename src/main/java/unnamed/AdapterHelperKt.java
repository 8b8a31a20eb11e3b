/*
 * Wraps a BaseQuickAdapter in a new AdapterHelper; the scope argument takes no part in the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterHelperKt {
    @NotNull
    public static AdapterHelper createAdapterHelper(AdapterScope scope, @NotNull BaseQuickAdapter baseQuickAdapter) {
        // Throws at once on a null adapter, before any helper is built.
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new AdapterHelper(baseQuickAdapter);
    }
}
