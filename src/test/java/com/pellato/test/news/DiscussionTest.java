package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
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
import com.pellato.test.ui.tabs.firstpagerFragment.TopicActivity;
import com.pellato.test.ui.tabs.hotcomment.DiscussionPersonHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;
import unnamed.HotCommentFragment;

/** Hot discussions and topics, people's home pages and comments. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest {

    @Test
    public void hotDiscussionsOpenOnTheLatestChannel() {
        AppCompatActivity activity = Screens.host(HotCommentFragment.newInstance());

        Await.until(() -> Screens.listed(activity).contains("金价创三周新高"), 20);
        assertTrue(Screens.listed(activity).contains("关注\n热门\n最新\n黄金"));
    }

    @Test
    public void topicPageShowsTheTopicAndFollowsIt() {
        Screens.signIn("13800000001", "alice123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.TOPIC_ID_INTENT_KEY, "95001");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("#美联储何时降息#"), 20);
        assertTrue(Screens.shown(activity).contains("市场押注9月降息。"));
        TextView follow = activity.findViewById(R.id.tv_focus);
        assertEquals(activity.getString(R.string.tv_follow_tip), follow.getText().toString());
        follow.performClick();
        Await.until(() -> activity.getString(R.string.tv_already_follow_tip).equals(follow.getText().toString()), 20);
        assertTrue(ApiRequests.getTopicById("95001").toBlocking().first().contains("\"isFollow\":\"1\""));
        follow.performClick();
        Await.until(() -> activity.getString(R.string.tv_follow_tip).equals(follow.getText().toString()), 20);
        assertTrue(ApiRequests.getTopicById("95001").toBlocking().first().contains("\"isFollow\":\"0\""));
    }

    @Test
    public void specialTopicShowsItsSummaryAndNews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("zhuantiId", "96001");
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();

        Await.until(() -> Screens.listed(activity).contains("美联储维持利率不变"), 20);
        assertTrue(Screens.shown(activity).contains("美联储5月议息会议专题"));
    }

    @Test
    public void homePageShowsThePerson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionPersonHomePageActivity.class)
                .putExtra(DiscussionPersonHomePageActivity.USER_CENTER_ID_INTENT_KEY, "20001");
        DiscussionPersonHomePageActivity activity = Robolectric.buildActivity(DiscussionPersonHomePageActivity.class, intent).setup().get();

        Await.until(() -> Screens.shown(activity).contains("分析师甲"), 20);
        assertTrue(Screens.shown(activity).contains("认证：贵金属分析师"));
    }

    @Test
    public void aWrittenCommentIsReadBackLikedAndDeleted() {
        Screens.signIn("13800000002", "bob123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra(ArticleDetailActivity.NEWS_ID_INTENT_KEY, "90002");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        Await.until(() -> Screens.shown(article).contains("金价创三周新高"), 20);
        article.findViewById(R.id.tv_comment).performClick();
        CommentListFragment writer = (CommentListFragment) article.getSupportFragmentManager().findFragmentById(R.id.fl_comment);
        Await.until(() -> publishDialog(writer) != null && publishDialog(writer).getDialog() != null, 10);
        CommentPublishDialog dialog = publishDialog(writer);
        ((EditText) dialog.getDialog().findViewById(R.id.content_edit_text)).setText("原油库存降得比预期多");
        dialog.getDialog().findViewById(R.id.tv_publish).performClick();
        Await.until(() -> Screens.listed(article).contains("原油库存降得比预期多"), 20);

        CommentListFragment comments = CommentListFragment.newInstance(CommentListFragment.TYPE_ONE, "90002");
        AppCompatActivity reader = Screens.host(comments);
        comments.requestData(1, CommentListFragment.TYPE_ONE, "90002");
        Await.until(() -> Screens.shown(reader).contains("原油库存降得比预期多"), 20);
        TextView likes = reader.findViewById(R.id.tv_support);
        likes.performClick();
        Await.until(() -> "1".equals(likes.getText().toString()), 20);
        assertTrue(likes.isSelected());

        reader.findViewById(R.id.iv_more_operation).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Await.until(() -> !Screens.shown(reader).contains("原油库存降得比预期多"), 20);
        assertFalse(ApiRequests.getDiscussionComment(1, CommentListFragment.TYPE_ONE, "90002").toBlocking().first().contains("原油库存降得比预期多"));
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
