package com.pellato.test.course;

import android.view.View;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.mine.course.MyCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Job 53: a course the signed-in user is learning shows in "my courses", opened from the Mine tab, with its progress. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {

    @Test
    public void learningCourseIsListed() throws Exception {
        Screens.signIn("13800000001", "alice123");
        StubStore.put("userCourses", "goodsNo", "{\"userCenterId\":\"10001\",\"goodsNo\":\"G30001\",\"courseId\":\"30001\",\"goodsName\":\"外汇交易入门\",\"recentProgress\":\"40\"}");

        RootActivity root = Home.start();
        Home.mineTab(root);
        View entry = root.findViewById(R.id.tv_look_more_course);
        Await.until(entry::isShown, 20);
        entry.performClick();
        MyCourseActivity activity = Home.follow(root, MyCourseActivity.class);

        Await.until(() -> Screens.shown(activity).contains("外汇交易入门"), 20);
        Await.until(() -> Screens.shown(activity).contains("已完成: 40%"), 5);
    }
}
