package com.pellato.test.course;

import android.content.Intent;
import android.view.View;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.live.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A free live opens with its teacher and without the no-permission cover. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void freeLiveOpensForWatching() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.LIVE_ID_INTENT_KEY, "60001");
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();

        View noPermission = activity.findViewById(R.id.con_no_permission_watch);
        Await.until(() -> Screens.shown(activity).contains("分析师甲") && noPermission.getVisibility() == View.GONE, 20);
    }
}
