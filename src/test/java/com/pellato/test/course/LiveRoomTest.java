/*
 * Opens three lives through Home.live and checks what the room shows. A free live hides the
 * no-permission cover. A passcode live shows that cover with its prompt, and clicking the cover
 * brings up an AuthCodeDialog. The replay test first writes its own live into StubStore, with a
 * recording under playBackUrl. It then plays part of the recording and calls
 * LiveActivity.onVodPlayEnd directly instead of waiting for playback to end.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.live.AuthCodeDialog;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.tencent.liteav.demo.superplayer.LiveSuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveStorage;

/** A free live opens with its teacher; a passcode live stays behind its cover, which asks for the code. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void freeLiveOpensForWatching() {
        LiveActivity activity = Home.live("非农数据直播解读");

        Await.until(() -> Screens.shown(activity).contains("分析师甲"), 20);
        assertEquals(View.GONE, activity.findViewById(R.id.con_no_permission_watch).getVisibility());
    }

    @Test
    public void passcodeLiveAsksForTheCode() {
        Screens.signIn("13800000001", "alice123");
        LiveActivity activity = Home.live("黄金内部策略会");
        View cover = activity.findViewById(R.id.con_no_permission_watch);
        TextView coverText = activity.findViewById(R.id.tv_nopermission_watch);
        // The wait is on the cover's text rather than its visibility, so the room has loaded the
        // live's access state before the visibility is checked.
        Await.until(() -> "请输入口令".contentEquals(coverText.getText()), 20);
        assertEquals(View.VISIBLE, cover.getVisibility());

        cover.performClick();
        // The dialog is a fragment, so it is looked up through the fragment manager; a non-null
        // getView() means its view has been created.
        Await.until(() -> dialog(activity) != null && dialog(activity).getView() != null, 10);
    }

    @Test
    public void aReplayPlayedToItsEndStartsOverNextTime() throws Exception {
        String recording = "https://vod.finance-api.example/live/60010.mp4";
        // The stored playBackUrl is the same string that is later used as the key for LiveStorage,
        // which ties the final check to this recording.
        StubStore.put("lives", "liveId", "{\"liveId\": \"60010\", \"id\": \"60010\", \"title\": \"黄金周评回放\", \"name\": \"黄金周评回放\", \"status\": \"3\","
                + " \"isCharge\": 0, \"isBuy\": 0, \"isFreeTrial\": 0, \"classifyId\": \"1\", \"authType\": 0, \"picUrl\": \"\", \"setRemind\": \"0\", \"roomNo\": \"\","
                + " \"startTime\": \"2024-05-01 20:00:00\", \"startTimeFull\": \"2024-05-01 20:00:00\", \"playBackUrl\": \"" + recording + "\", \"appId\": \"1001\", \"fileId\": \"60010\","
                + " \"teacher\": {\"userCenterId\": \"20001\", \"certifiedName\": \"分析师甲\", \"certifiedRole\": \"贵金属分析师\", \"image\": \"\", \"followed\": \"0\"}}");
        LiveActivity activity = Home.live("黄金周评回放");
        LiveSuperPlayerView player = activity.findViewById(R.id.superPlayerView);
        View continuePlay = activity.findViewById(R.id.txt_continue_play); // played on a mobile network
        Await.until(continuePlay::isShown, 20);
        continuePlay.performClick();
        // Waiting for a progress of at least 2 means playback has really moved, so a 0 read
        // afterwards is not just the value of a recording that never played.
        Await.until(() -> player.getCurrentProgress() >= 2, 20);

        activity.onVodPlayEnd(); // the player has played the recording to its end
        assertEquals(0, LiveStorage.getLiveVideoProgress(recording));
    }

    /**
     * Returns the first AuthCodeDialog among the activity's fragments, or null while none is
     * attached, which the await above polls for.
     */
    private static AuthCodeDialog dialog(LiveActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AuthCodeDialog) {
                return (AuthCodeDialog) fragment;
            }
        }
        return null;
    }
}
