package unnamed;

import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.FeedPlayerView;

/**
 * Keeps the one express video that plays at a time: starting another row stops the previous
 * one; the screen's pause/resume/back/destroy are passed to the playing row.
 */
public class FeedItem {
    private FeedPlayerView playingView;
    private int playingPosition = -1;
    private boolean pausedByScreen;

    public void setPlayingFeedPlayerView(FeedPlayerView view, int position) {
        if (playingView != null && playingView != view) {
            playingView.stop();
        }
        playingView = view;
        playingPosition = position;
    }

    public FeedPlayerView getPlayingFeedPlayerView() {
        return playingView;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /** Back in full screen returns to the row: true when that happened. */
    public boolean setWindowPlayMode() {
        return playingView != null && playingView.setWindowPlayMode();
    }

    public void onPause() {
        if (playingView != null && playingView.isPlaying()) {
            playingView.pause();
            pausedByScreen = true;
        }
    }

    public void onResume() {
        if (playingView != null && pausedByScreen) {
            pausedByScreen = false;
            playingView.resume();
        }
    }

    public void destroy() {
        if (playingView != null) {
            playingView.destroy();
            playingView = null;
        }
        playingPosition = -1;
    }
}
