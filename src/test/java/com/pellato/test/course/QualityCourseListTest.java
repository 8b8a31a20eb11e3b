package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.QualityCourseFragment;

/** The quality-course tab loads its categories, then lists the server's courses. */
@RunWith(RobolectricTestRunner.class)
public class QualityCourseListTest {

    @Test
    public void listsTheCourses() {
        AppCompatActivity activity = Screens.host(QualityCourseFragment.newInstance());

        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲"), 20);
        assertTrue(Screens.shown(activity).contains("外汇交易入门"));
        assertTrue(Screens.shown(activity).contains("全部"));
    }
}
