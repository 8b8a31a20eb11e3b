package com.pellato.test.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.hotcomment.DiscussionPersonHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A person's home page, opened by user-center id, shows that person's name and certification from the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomePageTest {

    @Test
    public void showsThePerson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionPersonHomePageActivity.class)
                .putExtra(DiscussionPersonHomePageActivity.USER_CENTER_ID_INTENT_KEY, "20001");
        DiscussionPersonHomePageActivity activity = Robolectric.buildActivity(DiscussionPersonHomePageActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("分析师甲"), 20);
        assertTrue(Screens.shown(activity).contains("认证：贵金属分析师"));
    }
}
