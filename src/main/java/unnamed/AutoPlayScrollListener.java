package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedListItemView;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedPlayerView;

/**
 * Stops the playing express video once the list settles with its row scrolled out of sight;
 * firstPlayItem starts the first video row on screen when its player plays by itself.
 */
public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
    private final FeedItem feedPlayerManager;

    public AutoPlayScrollListener(FeedItem feedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || feedPlayerManager == null) {
            return;
        }
        FeedPlayerView playing = feedPlayerManager.getPlayingFeedPlayerView();
        if (playing != null && playing.isPlaying() && !playing.getLocalVisibleRect(new Rect())) {
            playing.stop();
        }
    }

    /**
     * Starts the first video row shown from the given child index on, if that row's player is
     * set to play by itself.
     */
    public void firstPlayItem(RecyclerView recyclerView, int fromChild) {
        for (int i = Math.max(fromChild, 0); i < recyclerView.getChildCount(); i++) {
            FeedListItemView itemView = recyclerView.getChildAt(i).findViewById(R.id.feedListItemView);
            if (itemView != null) {
                if (itemView.getFeedPlayerView().getSuperPlayerView().isAutoPlay()) {
                    itemView.resume();
                }
                return;
            }
        }
    }
}
