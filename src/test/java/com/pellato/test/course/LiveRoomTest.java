package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.live.AuthCodeDialog;
import com.pellato.test.ui.tabs.home.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A free live opens with its teacher; a passcode live stays behind its cover, which asks for the code. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void freeLiveOpensForWatching() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.LIVE_ID_INTENT_KEY, "60001");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();

        Await.until(() -> activity.findViewById(R.id.con_no_permission_watch).getVisibility() == View.GONE, 20);
        assertTrue(Screens.shown(activity).contains("分析师甲"));
    }

    @Test
    public void passcodeLiveAsksForTheCode() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.LIVE_ID_INTENT_KEY, "60002");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        View cover = activity.findViewById(R.id.con_no_permission_watch);
        TextView coverText = activity.findViewById(R.id.tv_nopermission_watch);
        Await.until(() -> "请输入口令".contentEquals(coverText.getText()), 20);
        assertEquals(View.VISIBLE, cover.getVisibility());

        cover.performClick();
        Await.until(() -> dialog(activity) != null && dialog(activity).getView() != null, 10);
    }

    private static AuthCodeDialog dialog(LiveActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AuthCodeDialog) {
                return (AuthCodeDialog) fragment;
            }
        }
        return null;
    }
}
