/*
 * Preloads images through Glide for list rows just beyond the visible area, in the direction the
 * list is scrolling. onScroll detects the direction from changes in the first visible position and
 * calls the two-argument preload. That call cancels pending preloads when the direction flips,
 * then passes a range of up to maxPreload positions to the range preload. The range preload skips
 * positions covered last time and loads each item into targets reused in turn from a fixed pool.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;

import java.util.List;
import java.util.Queue;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public class ListPreloader<T> implements AbsListView.OnScrollListener {
    private final PreloadModelProvider<T> modelProvider;
    private final PreloadSizeProvider<T> sizeProvider;
    private final com.bumptech.glide.RequestManager requestManager;
    private final RequestPool targetPool;
    private final int maxPreload;
    /**
     * Starts at -1, so the first onScroll with a first position of 0 or more counts as scrolling
     * forward.
     */
    private int previousFirstVisible = -1;
    private boolean scrollingDown = true;

    /**
     * Set from totalItemCount in onScroll and used as the upper clamp for preloaded positions.
     */
    private int visibleCount;
    /**
     * Half-open bounds [previousStart, previousEnd) of the last preloaded range, used so the same
     * positions are not requested again.
     */
    private int previousStart;
    private int previousEnd;

    public ListPreloader(@NonNull final com.bumptech.glide.RequestManager requestManager, @NonNull final PreloadModelProvider<T> modelProvider,
                         @NonNull final PreloadSizeProvider<T> sizeProvider, final int maxPreload) {
        this.requestManager = requestManager;
        this.modelProvider = modelProvider;
        this.sizeProvider = sizeProvider;
        this.maxPreload = maxPreload;
        targetPool = new RequestPool(maxPreload + 1);
    }

    /**
     * Calls next once per pooled target, which rotates the queue exactly once, so each target is
     * cleared; the zero sizes it sets are replaced when a target is next used.
     */
    private void cancelAll() {
        for (int i = 0; i < targetPool.targets.size(); i++) {
            requestManager.clear(targetPool.next(0, 0));
        }
    }

    /**
     * Forward (start < end): from is raised to previousEnd, so positions already loaded are
     * skipped. Backward: to is lowered to previousStart for the same reason. Both ends are clamped
     * to [0, visibleCount]. With 100 items and a previous range [10, 15), a forward call with
     * start 11 and end 16 gets from 15 and to 16, and loads only position 15. A backward call with
     * start 8 and end 3 after previousStart 10 loads 7 down to 3.
     */
    private void preload(int start, int end) {
        final int from;
        final int to;
        if (start < end) {
            to = end;
            from = Math.max(previousEnd, start);
        } else {
            to = Math.min(previousStart, start);
            from = end;
        }
        final int maxStart = Math.min(visibleCount, to);
        final int minEnd = Math.min(visibleCount, Math.max(0, from));
        if (start < end) {
            for (int i = minEnd; i < maxStart; i++) {
                preloadAdapterPosition(modelProvider.getPreloadItems(i), i, true);
            }
        } else {
            for (int i = maxStart - 1; i >= minEnd; i--) {
                preloadAdapterPosition(modelProvider.getPreloadItems(i), i, false);
            }
        }
        previousStart = minEnd;
        previousEnd = maxStart;
    }

    /**
     * Walks one position's items forward or in reverse to match the scroll direction;
     * perItemPosition stays each item's original index either way.
     */
    private void preloadAdapterPosition(final List<T> items, final int position, final boolean isStart) {
        final int count = items.size();
        if (isStart) {
            for (int j = 0; j < count; j++) {
                preloadItem(items.get(j), position, j);
            }
        } else {
            for (int j = count - 1; j >= 0; j--) {
                preloadItem(items.get(j), position, j);
            }
        }
    }

    /**
     * Skips the item if it, its size or its request builder is null. dimensions[0] and
     * dimensions[1] become the target's width and height. The cast lets the wildcard builder load
     * into a Target<Object>.
     */
    private void preloadItem(@Nullable final T item, final int position, final int perItemPosition) {
        if (item == null) {
            return;
        }
        final int[] dimensions = sizeProvider.getPreloadSize(item, position, perItemPosition);
        if (dimensions == null) {
            return;
        }
        final com.bumptech.glide.RequestBuilder<?> request = modelProvider.getPreloadRequestBuilder(item);
        if (request == null) {
            return;
        }
        ((com.bumptech.glide.RequestBuilder<Object>) request).into(targetPool.next(dimensions[0], dimensions[1]));
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        //no-op
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                         final int totalItemCount) {
        // Stores the total count, not the visible one, so ranges are clamped to the adapter size;
        // an unchanged first position triggers no preload.
        visibleCount = totalItemCount;
        if (firstVisibleItem > previousFirstVisible) {
            preload(firstVisibleItem + visibleItemCount, true);
        } else if (firstVisibleItem < previousFirstVisible) {
            preload(firstVisibleItem, false);
        }
        previousFirstVisible = firstVisibleItem;
    }

    /**
     * A flip in direction clears every pooled request first. The range then runs maxPreload
     * positions from position, moving away from the visible rows.
     */
    private void preload(final int position, final boolean forward) {
        if (scrollingDown != forward) {
            scrollingDown = forward;
            cancelAll();
        }
        preload(position, forward ? position + maxPreload : position - maxPreload);
    }

    /**
     * Reports the width and height last set by RequestPool.next and keeps the Request Glide
     * attaches, so RequestManager.clear can cancel it; results and lifecycle callbacks are
     * ignored.
     */
    private static final class PreloadTarget implements com.bumptech.glide.request.target.Target<Object> {
        int width;
        int height;
        @Nullable
        private com.bumptech.glide.request.Request request;

        @Override
        public void getSize(@NonNull final SizeReadyCallback cb) {
            cb.onSizeReady(width, height);
        }

        @Override
        public void onLoadCleared(@Nullable final Drawable placeholder) {
            //no-op
        }

        @Override
        public void setRequest(@Nullable final com.bumptech.glide.request.Request request) {
            this.request = request;
        }

        @Nullable
        @Override
        public com.bumptech.glide.request.Request getRequest() {
            return request;
        }

        @Override
        public void onDestroy() {
            //no-op
        }

        @Override
        public void onLoadFailed(@Nullable final Drawable errorDrawable) {
            //no-op
        }

        @Override
        public void onLoadStarted(@Nullable final Drawable placeholder) {
            //no-op
        }

        @Override
        public void onResourceReady(@NonNull final Object resource, @Nullable final Transition<? super Object> transition) {
            //no-op
        }

        @Override
        public void onStart() {
            //no-op
        }

        @Override
        public void onStop() {
            //no-op
        }

        @Override
        public void removeCallback(@NonNull final SizeReadyCallback cb) {
            //no-op
        }
    }

    /**
     * next takes the head, puts it back at the tail and resizes it, so targets are reused in turn
     * and the pool never grows.
     */
    private static final class RequestPool {
        final Queue<PreloadTarget> targets;

        RequestPool(final int maxCapacity) {
            targets = Util.createQueue(maxCapacity);
            for (int i = 0; i < maxCapacity; i++) {
                targets.offer(new PreloadTarget());
            }
        }

        public PreloadTarget next(final int width, final int height) {
            final PreloadTarget result = targets.poll();
            targets.offer(result);
            result.width = width;
            result.height = height;
            return result;
        }
    }

    /**
     * An empty item list preloads nothing for that position; a null request builder skips the
     * item.
     */
    public interface PreloadModelProvider<U> {
        @NonNull
        List<U> getPreloadItems(int position);

        @Nullable
        com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(@NonNull U item);
    }

    /**
     * Returns the width at index 0 and the height at index 1, or null to skip the item.
     */
    public interface PreloadSizeProvider<T> {
        @Nullable
        int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition);
    }
}
