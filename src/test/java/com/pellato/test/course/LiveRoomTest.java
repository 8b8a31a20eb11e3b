package com.pellato.test.course;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.RobolectricTestRunner;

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
