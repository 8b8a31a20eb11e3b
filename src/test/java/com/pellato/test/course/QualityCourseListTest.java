package com.pellato.test.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiRequests;
import unnamed.QualityCourseFragment;

/** Jobs 42/43: the quality-course tab lists the server's courses and filters them; a course opens with its directory and is collected. */
@RunWith(RobolectricTestRunner.class)
public class QualityCourseListTest {

    @Test
    public void listsTheCoursesAndFiltersThePaidOnes() {
        AppCompatActivity activity = Screens.host(QualityCourseFragment.newInstance());

        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲"), 20);
        assertTrue(Screens.shown(activity).contains("外汇交易入门"));
        assertTrue(Screens.shown(activity).contains("全部"));

        activity.findViewById(R.id.rb_money_course).performClick();
        Await.until(() -> !Screens.shown(activity).contains("外汇交易入门"), 20);
        assertTrue(Screens.shown(activity).contains("黄金技术分析精讲"));
        assertFalse(Screens.shown(activity).contains("K线形态入门"));
    }

    @Test
    public void aListedCourseOpensWithItsDirectoryAndIsCollected() {
        Screens.signIn("13800000001", "alice123");
        AppCompatActivity activity = Screens.host(QualityCourseFragment.newInstance());
        RecyclerView courses = activity.findViewById(R.id.rv_content);
        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲"), 20);
        row(courses, "黄金技术分析精讲").performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("G30002", opened.getStringExtra(QualityCourseDetailActivity.COURSE_ID_INTENT_KEY));
        QualityCourseDetailActivity detail = Robolectric.buildActivity(QualityCourseDetailActivity.class, opened).setup().get();
        Await.until(() -> Screens.shown(detail).contains("第一讲 金价与美元"), 20);
        assertTrue(Screens.shown(detail).contains("黄金技术分析精讲"));
        assertTrue(Screens.shown(detail).contains("第一讲讲义"));

        detail.findViewById(R.id.tv_collection).performClick();
        Await.until(() -> ApiRequests.getUserCollectionCourseList("1").toBlocking().first().contains("黄金技术分析精讲"), 20);
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shown(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
