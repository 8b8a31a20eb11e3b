/*
 * Singleton helpers for RecyclerView grids: one swaps a GridLayoutManager's span-size lookup for a
 * GridSpanSizeLookup driven by a caller function, and the other makes a staggered-grid item span
 * every column. The lookup it replaces is handed to the function, so the function can defer to it
 * for positions it does not handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function3;

public final class GridSpanHelper {
    @NotNull
    public static final GridSpanHelper INSTANCE = new GridSpanHelper();

    /**
     * Private so that INSTANCE is the single instance.
     */
    private GridSpanHelper() {
    }

    /**
     * Does nothing unless the RecyclerView already has a GridLayoutManager, so it must be called
     * after the layout manager is set.
     */
    public final void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView, @NotNull Function3<? super androidx.recyclerview.widget.GridLayoutManager, ? super androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup, ? super Integer, Integer> fn) {
        // The Kotlin checks throw, naming the parameter, if either argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "fn");
        final androidx.recyclerview.widget.RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof androidx.recyclerview.widget.GridLayoutManager){
            final androidx.recyclerview.widget.GridLayoutManager layoutManager = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(fn, lm, spanSizeLookup));
            layoutManager.setSpanCount(layoutManager.getSpanCount());
        }
    }

    /**
     * Only StaggeredGridLayoutManager params are changed; a holder with no layout params, or laid
     * out by another manager, is left as it is.
     */
    public final void setFullSpan(@NotNull RecyclerView.ViewHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
