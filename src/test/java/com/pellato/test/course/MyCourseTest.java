package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.mine.course.MyCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Job 53: a free course the signed-in user joins from its page shows in "my courses", opened from the Mine tab, with no progress made yet. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {

    @Test
    public void learningCourseIsListed() throws Exception {
        Screens.signIn("13800000001", "alice123");
        RootActivity root = Home.joinedFreeCourse("外汇交易入门");
        View entry = root.findViewById(R.id.tv_look_more_course);
        Await.until(entry::isShown, 20);
        entry.performClick();
        MyCourseActivity activity = Home.follow(root, MyCourseActivity.class);

        Await.until(() -> Screens.shown(activity).contains("外汇交易入门"), 20);
        Await.until(() -> Screens.shown(activity).contains("已完成: 0%"), 5);
        // the row, a cell of a two-column grid: its cover on top, the title under it as wide as the cover, the progress under the title
        View row = Screens.row(activity.getWindow().getDecorView(), "外汇交易入门");
        View cover = row.findViewById(R.id.iv_cover), title = row.findViewById(R.id.tv_title), progress = row.findViewById(R.id.tv_completed);
        assertTrue(cover.getWidth() > 0 && cover.getHeight() > 0 && title.getTop() >= cover.getBottom() && title.getWidth() >= cover.getWidth());
        assertTrue(progress.getTop() >= title.getBottom());
    }
}
