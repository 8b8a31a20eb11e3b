/*
 * Checks two paid goods that the signed-in user has not bought. On the course's detail, the price
 * and the buy label show and continue-learning does not. Opening its first lesson from the
 * directory brings up the no-permission dialog and not the sold-out one. The signal product, which
 * this test writes into StubStore itself with isCharge 1 and isBuy 0, shows the buy label on
 * tv_buy.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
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
        // This is a plain contains over the whole screen's text, so "199" passes wherever it
        // appears.
        assertEquals(true, shown.contains("199"));
        assertEquals(true, shown.contains(detail.getString(com.pellato.test.R.string.now_buy)));
        assertEquals(false, shown.contains("继续学习"));

        Home.click(detail.findViewById(com.pellato.test.R.id.viewpager), "第一讲 金价与美元");
        QualityCourseVideoActivity video = Home.follow(detail, QualityCourseVideoActivity.class);
        // The sold-out dialog is checked as absent only after the no-permission dialog has
        // appeared, by which point the video page has already decided which dialog to show.
        Await.until(() -> Home.fragment(video, NoPermissionWatchDialogFragment.class) != null, 20);
        assertNull(Home.fragment(video, SoldOutDialogFragment.class));
    }

    @Test
    public void paidSignalIsOfferedForSale() throws Exception {
        // The entry has totalCatalogue 0, so the detail has no lessons to wait for; the wait is on
        // the price instead.
        StubStore.put("courses", "courseId", "{\"courseId\":\"30006\",\"goodsId\":\"30006\",\"totalCatalogue\":0,\"totalUser\":12,\"goodsNo\":\"G30006\","
                + "\"goodsName\":\"黄金信号年卡\",\"title\":\"黄金信号年卡\",\"cateCode\":\"metal\",\"cateName\":\"贵金属\",\"price\":\"399\",\"currency\":\"CNY\","
                + "\"isCharge\":1,\"isBuy\":0,\"goodsType\":5,\"goodsDesc\":\"<p>一年的黄金交易信号。</p>\",\"stock\":100,\"teacherName\":\"李老师\",\"coverUrl\":\"\"}");
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity detail = Home.course("黄金信号年卡");

        Await.until(() -> Screens.shown(detail).contains("399"), 20);
        assertEquals(detail.getString(com.pellato.test.R.string.now_buy), ((TextView) detail.findViewById(com.pellato.test.R.id.tv_buy)).getText().toString());
    }
}
