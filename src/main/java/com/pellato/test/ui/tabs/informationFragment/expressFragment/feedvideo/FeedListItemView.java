/*
 * Wraps one FeedPlayerView inside a list row and forwards the player's full-screen start and stop
 * events to a row listener, together with the row position. The player is created once per row
 * view and reused. Each bindItemData call swaps in a new listener, position and parsed video.
 * reset stops playback and makes sure the player is back in this row. The same player instance
 * moves between this row and whichever parent shows it full screen, so only one parent holds it at
 * any time.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.pellato.test.Beans.ExpressListBean;
import com.pellato.test.Beans.ExpressVideoBean;
import com.tencent.liteav.demo.superplayer.CourseSuperPlayerView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

/**
 * The video area of an express video row (item_express_video). The player can be lifted out
 * of the row for full screen (removeFeedPlayFromItem) and put back (addFeedPlayToItem); the
 * row's listener hears about taps and full-screen changes.
 */
public class FeedListItemView extends FrameLayout {

    /**
     * Row callbacks. The position they report is the one stored by the latest bindItemData.
     */
    public interface FeedItemClickListener {
        void onItemClick(FeedListItemView view, ExpressListBean.DataBean.ItemsBean data, int position);

        void onStartFullScreenPlay(FeedListItemView view, int position);

        void onStopFullScreenPlay(FeedListItemView view);
    }

    private FeedPlayerView feedPlayerView;
    private FeedItemClickListener listener;
    /**
     * Updated on every bind, so the full-screen callback always reports the row's current
     * position, even after the view has been reused.
     */
    private int position;

    public FeedListItemView(Context context) {
        this(context, null);
    }

    public FeedListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        feedPlayerView = new FeedPlayerView(context);
        // The player sits in the row from construction onwards.
        addFeedPlayToItem();
        // Only the two full-screen events are forwarded; every other player event is ignored here.
        feedPlayerView.getSuperPlayerView().setPlayerViewCallback(new CourseSuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // The listener is null until the first bind, and events arriving before that are
                // dropped.
                if (listener != null) {
                    listener.onStartFullScreenPlay(FeedListItemView.this, position);
                }
            }

            @Override
            public void onStopFullScreenPlay() {
                if (listener != null) {
                    listener.onStopFullScreenPlay(FeedListItemView.this);
                }
            }

            @Override
            public void onStartFloatWindowPlay(FloatPlayer floatPlayer, TXLivePlayer livePlayer, TXVodPlayer vodPlayer) {
            }

            @Override
            public void onPreViewEnd() {
            }

            @Override
            public void onVodPlayEnd() {
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onShareBack() {
            }

            @Override
            public void onNetWorkWarn() {
            }

            @Override
            public void onVodNetError(int errorCode) {
            }

            @Override
            public void onQuit(SuperPlayerDef.PlayerMode playerMode) {
            }

            @Override
            public void onRequestStreamAgain() {
            }

            @Override
            public void onReleaseVodPlayerCurrentProgress(int progress) {
            }

            @Override
            public void onStartFloatWindowPlay() {
            }
        });
    }

    /**
     * Shows the row's video: valueContent holds {"video": {coverUrl, videoURL, ...}}.
     */
    public void bindItemData(ExpressListBean.DataBean.ItemsBean item, FeedItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
        ExpressVideoBean.VideoBean video = null;
        // A parse error is caught and printed and video stays null. setVideo then only resets the
        // player and shows no cover, so a bad item leaves an empty player instead of a crash.
        try {
            ExpressVideoBean bean = new Gson().fromJson(item.getValueContent(), ExpressVideoBean.class);
            video = bean == null ? null : bean.getVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        feedPlayerView.setVideo(video, position);
    }

    public FeedPlayerView getFeedPlayerView() {
        return feedPlayerView;
    }

    /** Takes the player out of the row (to show it full screen elsewhere). */
    public void removeFeedPlayFromItem() {
        // Detaches the player from whatever parent currently holds it, which may be this row
        // itself.
        if (feedPlayerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) feedPlayerView.getParent()).removeView(feedPlayerView);
        }
    }

    /** Puts the player back into the row. */
    public void addFeedPlayToItem() {
        // When the player is already in this row, nothing is removed or re-added.
        if (feedPlayerView.getParent() == this) {
            return;
        }
        removeFeedPlayFromItem();
        // The player fills the row.
        addView(feedPlayerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void resume() {
        feedPlayerView.resume();
    }

    public void stop() {
        feedPlayerView.stop();
    }

    /**
     * Stopping first and then reattaching returns a player that was moved out for full screen, for
     * example when the row is reused.
     */
    public void reset() {
        stop();
        addFeedPlayToItem();
    }

    /**
     * Releases the underlying player through FeedPlayerView.destroy.
     */
    public void destroy() {
        feedPlayerView.destroy();
    }
}
