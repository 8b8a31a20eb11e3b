/*
 * Span-size lookup that hands every position to a caller function, along with the layout manager
 * and the lookup it replaced.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function3;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final Function3<GridLayoutManager, GridLayoutManager.SpanSizeLookup, Integer, Integer> spanSizeFunction;
    final RecyclerView.LayoutManager layoutManager;
    final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    GridSpanSizeLookup(Function3<? super GridLayoutManager, ? super GridLayoutManager.SpanSizeLookup, ? super Integer, Integer> fn, RecyclerView.LayoutManager lm, GridLayoutManager.SpanSizeLookup defSpanSizeLookup) {
        // Unchecked cast that narrows the wildcard function type to the exact type stored in the
        // field.
        this.spanSizeFunction = (Function3<GridLayoutManager, GridLayoutManager.SpanSizeLookup, Integer, Integer>) fn;
        this.layoutManager = lm;
        this.spanSizeLookup = defSpanSizeLookup;
    }

    /**
     * The function's result must be a Number; for example, returning 2 for position 0 in a
     * two-column grid makes item 0 fill its row.
     */
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        // the layout manager is passed through a raw call, as the function expects a GridLayoutManager
        return ((Number) ((Function3) spanSizeFunction).invoke(layoutManager, spanSizeLookup, position)).intValue();
    }
}
