package com.pellato.test.course;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveFragment;

/** The home page's live tab lists the server's lives with their teacher. */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    @Test
    public void listsTheLives() {
        AppCompatActivity activity = Screens.host(LiveFragment.newInstance());

        Await.until(() -> Screens.shown(activity).contains("非农数据直播解读"), 20);
        assertTrue(Screens.shown(activity).contains("分析师甲"));
    }
}
