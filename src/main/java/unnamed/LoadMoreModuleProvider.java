/*
 * Rejects a null adapter through Kotlin's parameter check, which throws, and otherwise wraps the
 * adapter in a new UpFetchHelper, so every call returns a fresh helper.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreModuleProvider {
    @NotNull
    public static UpFetchHelper createLoadMoreModule(FetchModuleProvider provider, @NotNull BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        return new UpFetchHelper(baseQuickAdapter);
    }
}
