package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.video.QualityCourseVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.NoPermissionWatchDialogFragment;
import unnamed.SoldOutDialogFragment;

/** A paid course that the user has not bought: its detail offers it for sale, and its video, opened from the directory, is refused. */
@RunWith(RobolectricTestRunner.class)
public class PaidCourseGateTest {

    @Test
    public void paidCourseIsOfferedForSaleAndItsVideoRefused() {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity detail = Home.course("黄金技术分析精讲");

        Await.until(() -> Screens.shown(detail).contains("第一讲 金价与美元"), 20);
        String shown = Screens.shown(detail);
        assertEquals(true, shown.contains("199"));
        assertEquals(true, shown.contains(detail.getString(com.pellato.test.R.string.now_buy)));
        assertEquals(false, shown.contains("继续学习"));

        Home.click(detail.findViewById(com.pellato.test.R.id.viewpager), "第一讲 金价与美元");
        QualityCourseVideoActivity video = Home.follow(detail, QualityCourseVideoActivity.class);
        Await.until(() -> Home.fragment(video, NoPermissionWatchDialogFragment.class) != null, 20);
        assertNull(Home.fragment(video, SoldOutDialogFragment.class));
    }
}
