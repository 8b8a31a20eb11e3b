package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callbacks for RecyclerView items. onItemSwipeMoving receives the canvas, so custom drawing
 * during a swipe belongs there.
 */
public interface SwipeListener {
    /**
     * 当侧滑清空的时候被调用。
     * @param v
     * @param pos
     */
    void clearView(RecyclerView.ViewHolder v, int pos);
    /**
     * 侧滑的时候被调用,最好在这里进行侧滑的样式更改。
     * @param dX
     * @param dY
     */
    void onItemSwipeMoving(Canvas canvas , RecyclerView.ViewHolder v, float dX, float dY ,boolean isCurrentlyActive);
    /**
     * @Description:
     * 当侧滑开始的时候调用。这里一般设置假的Item可见。
     * @param  v
     * @param pos
     */
    void onItemSwipeStart(RecyclerView.ViewHolder v, int pos);
    /**
     * @Description:
     * 当Item被侧滑删除的时候调用。
     * @param  v
     * @param pos
     */
    void onItemSwiped(RecyclerView.ViewHolder v, int pos);
}
