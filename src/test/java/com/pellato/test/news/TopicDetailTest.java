package com.pellato.test.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hot topic's page shows the topic the server holds: its title between hashes and its description. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    @Test
    public void showsTheTopic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.TOPIC_ID_INTENT_KEY, "95001");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("#美联储何时降息#"), 20);
        assertTrue(Screens.shown(activity).contains("市场押注9月降息。"));
    }
}
