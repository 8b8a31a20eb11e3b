/*
 * Opens the free course K线形态入门, taps its first lesson in the directory pager and follows the
 * started intent to the video screen. It then checks that the player reaches PLAYING and that the
 * course and lesson titles show. Its reported progress must be at least 120, and the progress line
 * must read 已完成0/1节.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A free course's video, opened from its directory, plays from the position the server kept. */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {

    @Test
    public void freeCourseVideoPlaysFromItsSavedPosition() {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity detail = Home.course("K线形态入门");
        Home.click(detail.findViewById(R.id.viewpager), "第一讲 K线基础");
        QualityCourseVideoActivity activity = Home.follow(detail, QualityCourseVideoActivity.class);
        SuperPlayerView player = activity.findViewById(R.id.superPlayerView);

        // Playback state is waited for first, since progress means nothing before the player is
        // playing.
        Await.until(() -> player.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING, 20);
        Await.until(() -> Screens.shown(activity).contains("K线形态入门"), 10);
        assertEquals("第一讲 K线基础", ((TextView) activity.findViewById(R.id.tv_live_title)).getText().toString());
        // A progress of at least 120 shows that playback resumed from the stored point rather than
        // from zero.
        assertTrue(player.getCurrentProgress() >= 120);
        assertTrue(Screens.shown(activity).contains("已完成0/1节"));
    }
}
