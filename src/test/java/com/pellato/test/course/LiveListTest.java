/*
 * Drives the home page's live tab through a sign-in, a reminder set on the live at adapter
 * position 2, and a second opening of the tab. Each call to list() opens the tab again through
 * Home and returns its rv_content list, so the second half checks state that outlives the first
 * list's views. row() always reads the holder at position 2, which
 * findViewHolderForAdapterPosition returns as null until that position is laid out, so each step
 * scrolls there and waits first.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.LiveListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 47: the home page's live tab lists the server's lives with their teacher; a signed-in user sets a reminder for an
 * upcoming one, is told so, and the list shows it set when the app opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void listsTheLivesAndKeepsAReminder() {
        Screens.signIn("13800000001", "alice123");
        RecyclerView lives = list();

        Await.until(() -> Screens.shown(lives).contains("非农数据直播解读"), 20);
        assertTrue(Screens.shown(lives).contains("分析师甲"));
        // Position 2 may lie below the rows laid out so far; scrolling and then awaiting its
        // holder keeps row() from dereferencing null.
        lives.scrollToPosition(2);
        Await.until(() -> lives.findViewHolderForAdapterPosition(2) != null, 5);
        assertTrue(Screens.shown(row(lives)).contains("美联储议息前瞻"));
        assertTrue(row(lives).findViewById(R.id.tv_title).getTop() < row(lives).findViewById(R.id.iv_cover).getBottom()); // title beside the cover
        row(lives).findViewById(R.id.tv_status_set_remind).performClick();
        // The set state may appear later than the click, so the test waits for it before checking
        // that the set-reminder button is gone and that the toast was shown.
        Await.until(() -> row(lives).findViewById(R.id.tv_status_been_set).getVisibility() == View.VISIBLE, 10);
        assertEquals(View.GONE, row(lives).findViewById(R.id.tv_status_set_remind).getVisibility());
        assertEquals("已设置开播提醒", ShadowToast.getTextOfLatestToast());

        RecyclerView reloaded = list();
        // The reopened list fills asynchronously; it needs more than two items before position 2
        // can be scrolled to.
        Await.until(() -> reloaded.getAdapter() != null && reloaded.getAdapter().getItemCount() > 2, 20);
        reloaded.scrollToPosition(2);
        Await.until(() -> reloaded.findViewHolderForAdapterPosition(2) != null, 5);
        assertTrue(Screens.shown(row(reloaded)).contains("美联储议息前瞻"));
        assertEquals(View.VISIBLE, row(reloaded).findViewById(R.id.tv_status_been_set).getVisibility());
        assertEquals(View.GONE, row(reloaded).findViewById(R.id.tv_status_set_remind).getVisibility());
    }

    private static RecyclerView list() {
        return Home.homeTab(Home.start(), R.string.tv_live_tip, LiveListFragment.class).requireView().findViewById(R.id.rv_content);
    }

    private static View row(RecyclerView lives) {
        return lives.findViewHolderForAdapterPosition(2).itemView;
    }
}
