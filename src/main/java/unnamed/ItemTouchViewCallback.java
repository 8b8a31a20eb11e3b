/*
 * Per-item-view callbacks for drawing under and over a RecyclerView item with its dX and dY
 * offsets, and for selecting and clearing that view.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchViewCallback {
    void onDraw(Canvas c, RecyclerView recyclerView, View itemView,
                float dX, float dY, int actionState, boolean isCurrentlyActive);
    void onDrawOver(Canvas c, RecyclerView recyclerView,
                    View itemView, float dX, float dY,
                    int actionState, boolean isCurrentlyActive);
    void onSelected(View itemView);
    void clearView(View itemView);
}
