/*
 * Builds an UpFetchHelper for a given BaseQuickAdapter; both the argument and the result are
 * marked non-null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface FetchModuleProvider {

    /**
     * 向上滚动加载更多
     */
    @NotNull
    UpFetchHelper addUpFetchModule(@NotNull BaseQuickAdapter<?, ?> adapter);

}
