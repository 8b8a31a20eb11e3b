package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide default load-more view; a set replaces it for every later getDefLoadMoreView
 * caller.
 */
public final class GlobalConfig {
    @NotNull
    private static AbstractLoadMoreView defLoadMoreView = new BrvahLoadMoreView();
    @NotNull
    public static final GlobalConfig instance = new GlobalConfig();

    private GlobalConfig() {
    }

    @NotNull
    public static final AbstractLoadMoreView getDefLoadMoreView() {
        return defLoadMoreView;
    }

    public static final void setDefLoadMoreView(@NotNull AbstractLoadMoreView loadMoreView) {
        // A null argument throws before the default is replaced.
        Intrinsics.checkNotNullParameter(loadMoreView, "<set-?>");
        defLoadMoreView = loadMoreView;
    }

    @JvmStatic
    public static void getDefLoadMoreView$annotations() {
    }
}
