/*
 * Tracks up-fetch state for a BaseQuickAdapter: whether up-fetch is enabled, whether a fetch is
 * running, and the trigger position. autoUpFetch calls the listener when up-fetch is enabled, no
 * fetch is marked as running, and the first fully visible item is at or before that position.
 * Nothing here changes isUpFetching; the caller sets and clears it through setUpFetching.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public class UpFetchHelper implements UpFetchListenerOwner {

    @Nullable
    private OnUpFetchListener upFetchListener;
    private boolean upFetchEnable;
    private boolean isUpFetching;

    @NotNull
    private final BaseQuickAdapter<?, ?> adapter;
    private int startUpFetchPosition;

    public UpFetchHelper(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        // Default trigger: the listener fires once the first fully visible position is 1 or less,
        // for example 0.
        this.startUpFetchPosition = 1;
    }

    public final void autoUpFetch$com_github_CymChad_brvah(int firstCompletelyVisibleItemPosition) {
        // Unless the caller sets setUpFetching(true), each qualifying call fires again; for
        // example, repeated calls at position 0 call onUpFetch each time.
        if (this.upFetchEnable && !this.isUpFetching && firstCompletelyVisibleItemPosition <= this.startUpFetchPosition) {
            OnUpFetchListener listener = this.upFetchListener;
            if (listener != null) {
                listener.onUpFetch();
            }
        }
    }

    public final int getStartUpFetchPosition() {
        return this.startUpFetchPosition;
    }

    public final boolean isUpFetchEnable() {
        return this.upFetchEnable;
    }

    public final boolean isUpFetching() {
        return this.isUpFetching;
    }

    @Override
    public void setOnUpFetchListener(@Nullable OnUpFetchListener onUpFetchListener) {
        this.upFetchListener = onUpFetchListener;
    }

    public final void setStartUpFetchPosition(int startUpFetchPosition) {
        this.startUpFetchPosition = startUpFetchPosition;
    }

    public final void setUpFetchEnable(boolean upFetchEnable) {
        this.upFetchEnable = upFetchEnable;
    }

    public final void setUpFetching(boolean upFetching) {
        this.isUpFetching = upFetching;
    }
}
