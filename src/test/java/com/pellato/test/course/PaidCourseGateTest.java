package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NoPermissionWatchDialogFragment;

/** A paid course that the user has not bought: its detail offers it for sale, and its video is refused. */
@RunWith(RobolectricTestRunner.class)
public class PaidCourseGateTest {

    @Test
    public void detailOffersThePaidCourseForSale() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityCourseDetailActivity.class)
                .putExtra(QualityCourseDetailActivity.COURSE_ID_INTENT_KEY, "30002");
        QualityCourseDetailActivity activity = Robolectric.buildActivity(QualityCourseDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲"), 20);
        String shown = Screens.shown(activity);
        assertEquals(true, shown.contains("199"));
        assertEquals(true, shown.contains(activity.getString(com.pellato.test.R.string.now_buy)));
        assertEquals(false, shown.contains("继续学习"));
    }

    @Test
    public void videoOfAnUnboughtCourseShowsTheNoPermissionDialog() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityCourseVideoActivity.class)
                .putExtra(QualityCourseVideoActivity.COURSE_ID_INTENT_KEY, "30002")
                .putExtra(QualityCourseVideoActivity.GOODS_NO_INTENT_KEY, "G30002")
                .putExtra(QualityCourseVideoActivity.GOODS_ID_INTENT_KEY, "30002")
                .putExtra(QualityCourseVideoActivity.CATALOGUE_ID_INTENT_KEY, "1");
        QualityCourseVideoActivity activity = Robolectric.buildActivity(QualityCourseVideoActivity.class, intent).setup().get();

        Await.until(() -> dialog(activity) != null, 20);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SoldOutDialogFragment"));
        assertNotNull(dialog(activity));
    }

    private static Fragment dialog(QualityCourseVideoActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoPermissionWatchDialogFragment) {
                return fragment;
            }
        }
        return null;
    }
}
