package com.pellato.test.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.hotcomment.DiscussionPersonHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiRequests;

/** Hot topics, people's home pages and comments. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest {

    @Test
    public void topicPageShowsTheTopic() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.TOPIC_ID_INTENT_KEY, "95001");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("#美联储何时降息#"), 20);
        assertTrue(Screens.shown(activity).contains("市场押注9月降息。"));
    }

    @Test
    public void homePageShowsThePerson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionPersonHomePageActivity.class)
                .putExtra(DiscussionPersonHomePageActivity.USER_CENTER_ID_INTENT_KEY, "20001");
        DiscussionPersonHomePageActivity activity = Robolectric.buildActivity(DiscussionPersonHomePageActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("分析师甲"), 20);
        assertTrue(Screens.shown(activity).contains("认证：贵金属分析师"));
    }

    private static CommentPublishDialog publishDialog(CommentListFragment comments) {
        for (Fragment fragment : comments.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CommentPublishDialog) {
                return (CommentPublishDialog) fragment;
            }
        }
        return null;
    }
}
