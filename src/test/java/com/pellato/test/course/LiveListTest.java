package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.LiveListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LiveFragment;

/** The home page's live tab lists the server's lives with their teacher; a signed-in user sets a reminder for an upcoming one and is told so. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void listsTheLivesAndSetsAReminder() {
        Screens.signIn("13800000001", "alice123");
        LiveFragment tab = LiveFragment.newInstance();
        AppCompatActivity activity = Screens.host(tab);

        Await.until(() -> Screens.shown(activity).contains("非农数据直播解读"), 20);
        assertTrue(Screens.shown(activity).contains("分析师甲"));

        RecyclerView lives = list(tab).requireView().findViewById(R.id.rv_content);
        lives.scrollToPosition(2);
        Await.until(() -> lives.findViewHolderForAdapterPosition(2) != null, 5);
        assertTrue(Screens.shown(row(lives)).contains("美联储议息前瞻"));
        row(lives).findViewById(R.id.tv_status_set_remind).performClick();
        Await.until(() -> row(lives).findViewById(R.id.tv_status_been_set).getVisibility() == View.VISIBLE, 10);
        assertEquals(View.GONE, row(lives).findViewById(R.id.tv_status_set_remind).getVisibility());
        assertEquals("已设置开播提醒", ShadowToast.getTextOfLatestToast());
    }

    private static View row(RecyclerView lives) {
        return lives.findViewHolderForAdapterPosition(2).itemView;
    }

    private static LiveListFragment list(LiveFragment tab) {
        for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
            if (fragment instanceof LiveListFragment) {
                return (LiveListFragment) fragment;
            }
        }
        return null;
    }
}
