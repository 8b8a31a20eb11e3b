/*
 * Holds a process-wide default load-more view in a static field, starting as a BrvahLoadMoreView;
 * a call to the setter changes what every later getter call returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public final class GlobalConfig {
    @NotNull
    private static BaseLoadMoreView defLoadMoreView = new BrvahLoadMoreView();
    @NotNull
    public static final GlobalConfig instance = new GlobalConfig();

    private GlobalConfig() {
    }

    @NotNull
    public static final BaseLoadMoreView getDefLoadMoreView() {
        return defLoadMoreView;
    }

    /**
     * A null argument is rejected with an exception naming the parameter <set-?>.
     */
    public static final void setDefLoadMoreView(@NotNull BaseLoadMoreView loadMoreView) {
        Intrinsics.checkNotNullParameter(loadMoreView, "<set-?>");
        defLoadMoreView = loadMoreView;
    }

    @JvmStatic
    public static void getDefLoadMoreView$annotations() {
    }
}
