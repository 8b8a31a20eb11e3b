/*
 * Drives the hot-discussion, topic, special-topic, author home-page and comment screens through
 * Robolectric and checks what they show and what the API then answers. Most tests sign in with
 * `Screens`, open a screen by tapping a feed row or by replaying a push, wait with `Await` for
 * loaded text, then tap views and assert on the text, layout, colours or API state that follows.
 * The special-topic tests first put a topic reply into `StubStore` with `live`, then reach the
 * live tab through `liveDiscussion`. The comment tests start from `commentOnTheGoldArticle`, which
 * signs in, opens the article and sends a comment through `publish`.
 */
package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.pellato.test.R;
import com.pellato.test.course.Home;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.StartActivity;
import com.pellato.test.ui.tabs.firstpagerFragment.TopicActivity;
import com.pellato.test.ui.tabs.hotcomment.DiscussionPersonHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.ForeignExchangeRichHomePageActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;
import com.pellato.test.ui.tabs.hotcomment.detail.reply.ReplyDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;
import com.tencent.rtmp.TXLivePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ApiRequests;
import unnamed.HotCommentFragment;
import unnamed.LiveRoomFragment;
import unnamed.PushReceiver;

/** Hot discussions and topics, people's home pages and comments. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest {
    /**
     * Recording URL handed to `live` as the stream, so the topic reply marks the special topic as
     * live with a playable source.
     */
    private static final String RECORDING = "https://vod.finance-api.example/zhuanti/96001.mp4";

    @Test
    public void hotDiscussionsOpenOnTheLatestChannel() {
        // Hosts the fragment alone in an activity; the later asserts read the text that
        // `Screens.listed` collects from its lists.
        AppCompatActivity activity = Screens.host(HotCommentFragment.newInstance());

        Await.until(() -> Screens.listed(activity).contains("金价创三周新高"), 20);
        // The channel tab labels must appear in this order, joined by newlines, which also fixes
        // which channel comes first.
        assertTrue(Screens.listed(activity).contains("关注\n热门\n最新\n黄金"));
    }

    @Test
    public void anArticleFromTheNewsFeedLeadsToItsTopicWhichIsFollowed() {
        // Following needs a signed-in user, so this test signs in before opening the article.
        Screens.signIn("13800000001", "alice123");
        ArticleDetailActivity article = Screens.feedArticle("金价创三周新高");
        Await.until(() -> Screens.shown(article).contains("现货黄金周五走高。"), 20);
        // The related-topic row is found by its hashtag text, and tapping it is what starts
        // `TopicDetailActivity`.
        Screens.row(article.findViewById(R.id.rv_relative_topic), "#美联储何时降息#").performClick();
        TopicDetailActivity activity = Screens.opened(article, TopicDetailActivity.class);

        Await.until(() -> Screens.shown(activity).contains("#美联储何时降息#"), 20);
        assertTrue(Screens.shown(activity).contains("市场押注9月降息。"));
        Screens.row(activity.findViewById(R.id.viewpager), "金价创三周新高");
        // The first tab's title is expected in this exact colour, parsed from the hex string.
        assertEquals(Color.parseColor("#4777DE"), ((SlidingTabLayout) activity.findViewById(R.id.tab_layout)).getTitleView(0).getCurrentTextColor());
        TextView follow = activity.findViewById(R.id.tv_focus);
        assertEquals(activity.getString(R.string.tv_follow_tip), follow.getText().toString());
        // Follow is tapped twice. Each tap must change the label and also the `isFollow` flag the
        // server returns, read through a blocking first emission. The first tap gives "1" and the
        // second gives "0", so the toggle works both ways.
        follow.performClick();
        Await.until(() -> activity.getString(R.string.tv_already_follow_tip).equals(follow.getText().toString()), 20);
        assertTrue(ApiRequests.getTopicById("95001").toBlocking().first().contains("\"isFollow\":\"1\""));
        follow.performClick();
        Await.until(() -> activity.getString(R.string.tv_follow_tip).equals(follow.getText().toString()), 20);
        assertTrue(ApiRequests.getTopicById("95001").toBlocking().first().contains("\"isFollow\":\"0\""));
    }

    @Test
    public void aSpecialTopicsPushOpensItsSummaryAndNews() {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        // The push payload nests JSON inside a string: `extra` holds an escaped JSON object with
        // the handle type, the handle tag and special topic id 96001, which `PushReceiver` reads
        // to choose its target.
        message.getExtrasMap().put("pushData", "{\"extra\":\"{\\\"handleType\\\":\\\"1\\\",\\\"handleTag\\\":\\\"project\\\",\\\"zhuantiId\\\":\\\"96001\\\"}\"}");
        new PushReceiver().onNotifyMessageOpenedReceive(RuntimeEnvironment.getApplication(), message);
        // The receiver only starts an activity. The recorded Intent is taken from the shadow
        // application and used to build `StartActivity`, and `Screens.opened` then gives the topic
        // screen that it goes on to start.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicActivity activity = Screens.opened(Robolectric.buildActivity(StartActivity.class, launch).setup().get(), TopicActivity.class);

        Await.until(() -> Screens.listed(activity).contains("美联储维持利率不变"), 20);
        assertTrue(Screens.shown(activity).contains("美联储5月议息会议专题"));
        View news = Screens.row(activity.getWindow().getDecorView(), "美联储维持利率不变");
        int[] picture = new int[2];
        int[] title = new int[2];
        news.findViewById(R.id.news_pir).getLocationInWindow(picture);
        news.findViewById(R.id.news_title).getLocationInWindow(title);
        // The picture's left edge must be at or right of the title's right edge, and its top no
        // lower than the title's top, so the thumbnail sits to the right of the title.
        assertTrue(picture[0] >= title[0] + news.findViewById(R.id.news_title).getWidth() && picture[1] <= title[1]);
    }

    @Test
    public void aSpecialTopicsLiveDiscussionOpensAndItsPlayerShowsOrHidesItsControlsOnATouch() {
        // `MotionEvent.obtain` takes down time, event time, action, x, y and meta state. One
        // ACTION_DOWN at (10, 10) on the media area must flip the controls' visibility from
        // whatever it was at first.
        View room = liveDiscussion().requireView();
        View controls = room.findViewById(R.id.media_controller);
        int shown = controls.getVisibility();
        room.findViewById(R.id.rl_media).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(controls.getVisibility() != shown);
    }

    @Test
    public void aSpecialTopicsRecordingPlaysOnFromWhereItsSeekBarIsLeft() throws Exception {
        // Seeds topic 96001 with the recording and two comments before the screen loads, so the
        // tab has a stream to start.
        StubStore.put("zhuanti", "zhuantiId", live(RECORDING, 2));
        LiveRoomFragment room = liveDiscussion();
        RecyclerView comments = room.requireView().findViewById(R.id.comments);
        // Waits for both seeded comments so the reply has been applied before start is tapped.
        Await.until(() -> comments.getAdapter().getItemCount() == 2, 20);
        room.requireView().findViewById(R.id.iv_start).performClick();

        SeekBar bar = room.requireView().findViewById(R.id.mediacontroller_progress);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // Replays a drag in the order the listener expects: start tracking, move to 30, stop
        // tracking. The player read from the private `mLivePlayer` field must then report 30 as
        // its play time.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(30);
        drag.onStopTrackingTouch(bar);
        assertEquals(30, ((TXLivePlayer) ReflectionHelpers.getField(room, "mLivePlayer")).getPlayTime());
    }

    @Test
    public void aSpecialTopicsLiveDiscussionAsksForNoMoreCommentsAfterAShortPage() throws Exception {
        // A first page of 20 comments is a full page, so reaching the end of the list must load
        // more.
        StubStore.put("zhuanti", "zhuantiId", live(RECORDING, 20));
        LiveRoomFragment room = liveDiscussion();
        RecyclerView comments = room.requireView().findViewById(R.id.comments);
        PtrFrameLayout frame = room.requireView().findViewById(R.id.rotate_header_list_view_frame);
        Await.until(() -> comments.getAdapter().getItemCount() == 20, 20);
        StubStore.put("zhuanti", "zhuantiId", live(RECORDING, 3)); // the last page
        // Scrolling far past the end triggers loading more. The reply now holds 3 comments, so 20
        // + 3 = 23 rows are expected.
        comments.scrollBy(0, 100000);
        Await.until(() -> comments.getAdapter().getItemCount() == 23, 20);

        // The 3-comment page was shorter than the first one, so a second scroll to the end must
        // not start loading again.
        comments.scrollBy(0, 100000);
        assertFalse(frame.isLoadingMore());
    }

    @Test
    public void aSpecialTopicsLiveWithoutAStreamStaysStoppedWhenStartIsTapped() throws Exception {
        // `live(null, 2)` gives `isLive` "0" with no `liveUrl`. The test waits until the media
        // area is GONE, which shows the reply was applied.
        StubStore.put("zhuanti", "zhuantiId", live(null, 2));
        LiveRoomFragment room = liveDiscussion();
        View start = room.requireView().findViewById(R.id.iv_start);
        Await.until(() -> room.requireView().findViewById(R.id.rl_media).getVisibility() == View.GONE, 20);

        start.performClick();
        // The private `mPlayerStarted` flag read by reflection must still be false after the tap.
        assertFalse(ReflectionHelpers.<Boolean>getField(room, "mPlayerStarted"));
    }

    /** The live tab of the special topic that a push opens. */
    private static LiveRoomFragment liveDiscussion() {
        // Same push and launch route as `aSpecialTopicsPushOpensItsSummaryAndNews`, so every live
        // test enters the special topic the same way.
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.getExtrasMap().put("pushData", "{\"extra\":\"{\\\"handleType\\\":\\\"1\\\",\\\"handleTag\\\":\\\"project\\\",\\\"zhuantiId\\\":\\\"96001\\\"}\"}");
        new PushReceiver().onNotifyMessageOpenedReceive(RuntimeEnvironment.getApplication(), message);
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TopicActivity activity = Screens.opened(Robolectric.buildActivity(StartActivity.class, launch).setup().get(), TopicActivity.class);

        // Selects the live tab by its label string rather than its index. The wait then needs both
        // the fragment and its view, since callers use `requireView` at once.
        Home.click(activity.findViewById(R.id.main_tablayout), activity.getString(R.string.tv_live_communicate_tip));
        Await.until(() -> Home.fragment(activity, LiveRoomFragment.class) != null && Home.fragment(activity, LiveRoomFragment.class).getView() != null, 10);
        return Home.fragment(activity, LiveRoomFragment.class);
    }

    /** Topic 96001's live reply: live with this stream, or not live and without one (null), and this many comments, newest first. */
    private static String live(String liveUrl, int comments) {
        // Comments are built from `comments` down to 1, so the highest id comes first; a comma
        // goes before every entry but the first. For comments = 3 this gives ids 96103, 96102 and
        // 96101, texts ending 3, 2 and 1, and minutes "03", "02" and "01" padded to two digits by
        // `%02d`.
        StringBuilder list = new StringBuilder();
        for (int i = comments; i > 0; i--) {
            list.append(list.length() == 0 ? "" : ",").append("{\"commentid\": \"").append(96100 + i).append("\", \"nickname\": \"读者\", \"avatar\": \"\",")
                    .append(" \"commentcontent\": \"评论").append(i).append("\", \"createdon\": \"2024-05-02 02:").append(String.format("%02d", i)).append(":00\"}");
        }
        // With a stream, `isLive` is "1" and `liveUrl` is added. With null, only `isLive` "0" is
        // written, so the reply carries no URL at all.
        String stream = liveUrl == null ? "\"isLive\": \"0\"" : "\"isLive\": \"1\", \"liveUrl\": \"" + liveUrl + "\"";
        return "{\"zhuantiId\": \"96001\", \"live\": {" + stream + ", \"liveType\": \"1\", \"comments\": [" + list + "]}}";
    }

    @Test
    public void theAuthorsOfTwoArticlesOpenTheirHomePages() {
        ArticleDetailActivity article = Screens.feedArticle("金价创三周新高");
        // The author name only appears once the article has loaded, so the author block is not
        // tapped before that.
        Await.until(() -> Screens.shown(article).contains("分析师甲"), 20);
        article.findViewById(R.id.con_user).performClick();
        DiscussionPersonHomePageActivity analyst = Screens.opened(article, DiscussionPersonHomePageActivity.class);
        Await.until(() -> Screens.shown(analyst).contains("分析师甲"), 20);
        assertTrue(Screens.shown(analyst).contains("认证：贵金属分析师"));
        View first = Screens.row(analyst.findViewById(R.id.viewpager), "美联储维持利率不变");
        View author = first.findViewById(R.id.tv_bottom_username);
        View time = first.findViewById(R.id.tv_bottom_time);
        View title = first.findViewById(R.id.tv_content);
        // Author and time must overlap vertically, which puts them on one line. Both must end at
        // or above the content's top, and the vote block must start at or below the content's
        // bottom.
        assertTrue(author.getTop() < time.getBottom() && time.getTop() < author.getBottom());
        assertTrue(Math.max(author.getBottom(), time.getBottom()) <= title.getTop());
        assertTrue(first.findViewById(R.id.con_vote).getTop() >= title.getBottom());
        Screens.row(analyst.findViewById(R.id.viewpager), "金价创三周新高");
        // On the analyst's page the first tab title is drawn in the same colour as on the topic
        // page.
        assertEquals(Color.parseColor("#4777DE"), ((SlidingTabLayout) analyst.findViewById(R.id.tab_layout)).getTitleView(0).getCurrentTextColor());

        // The second article's author opens `ForeignExchangeRichHomePageActivity` rather than the
        // person home page, so the two authors lead to two different page types.
        ArticleDetailActivity other = Screens.feedArticle("原油库存意外下降");
        Await.until(() -> Screens.shown(other).contains("经纪商乙"), 20);
        other.findViewById(R.id.con_user).performClick();
        ForeignExchangeRichHomePageActivity broker = Screens.opened(other, ForeignExchangeRichHomePageActivity.class);
        Await.until(() -> Screens.shown(broker).contains("经纪商乙"), 20);
        assertTrue(Screens.shown(broker.findViewById(R.id.rg_type)).contains(broker.getString(R.string.tv_introduce_tip)));
        View posts = broker.findViewById(R.id.fl_discussion);
        Await.until(() -> Screens.shown(posts).contains("原油库存意外下降"), 20);
        int[] frame = new int[2];
        int[] list = new int[2];
        posts.getLocationInWindow(frame);
        posts.findViewById(R.id.rv_content).getLocationInWindow(list);
        // The post list's top in the window must equal its container's top, so nothing is drawn
        // above the list inside the frame.
        assertEquals(frame[1], list[1]);
        assertEquals(0, broker.findViewById(R.id.tv_address).getTop());
    }

    @Test
    public void aCommentWrittenOnAnArticleIsRepliedToLikedAndDeleted() {
        // The comment is sent from the article's comment button. Each later step looks the row up
        // again by its text, because the list can rebind its rows after a reply, a like or a
        // deletion.
        CommentListFragment comments = commentOnTheGoldArticle("原油库存降得比预期多");
        ArticleDetailActivity article = (ArticleDetailActivity) comments.requireActivity();
        View comment = Screens.row(article.findViewById(R.id.fl_comment), "原油库存降得比预期多");
        View count = comments.requireView().findViewById(R.id.tv_comment_count);
        assertTrue(Screens.shown(count).startsWith(article.getString(R.string.person_comment) + "（"));
        // The comment-count header starts with the comment label and a full-width bracket, and
        // must end at or above the top of the refresh area.
        assertTrue(count.getBottom() <= comments.requireView().findViewById(R.id.smartRefresh).getTop());

        comment.findViewById(R.id.iv_comment).performClick();
        publish(comments, "同意");
        Await.until(() -> Screens.shown(Screens.row(article.findViewById(R.id.fl_comment), "原油库存降得比预期多")).contains("同意"), 20);
        View replied = Screens.row(article.findViewById(R.id.fl_comment), "原油库存降得比预期多");
        // The replies list must be a direct child of `ll_reply`.
        assertEquals(replied.findViewById(R.id.ll_reply), replied.findViewById(R.id.rv_reply).getParent());
        View reply = ((RecyclerView) replied.findViewById(R.id.rv_reply)).getChildAt(0);
        // A row shorter than twice its text's height holds a single line of reply.
        assertTrue(reply.getHeight() < 2 * reply.findViewById(R.id.tv_content).getHeight());

        TextView likes = Screens.row(article.findViewById(R.id.fl_comment), "原油库存降得比预期多").findViewById(R.id.tv_support);
        likes.performClick();
        // A like must raise the count from 0 to "1" and select the view.
        Await.until(() -> "1".equals(likes.getText().toString()), 20);
        assertTrue(likes.isSelected());

        Screens.row(article.findViewById(R.id.fl_comment), "原油库存降得比预期多").findViewById(R.id.iv_more_operation).performClick();
        // The row's more button opens a popup; its `iv_report` button and then the dialog's
        // `tv_sure` lead to the comment disappearing from the article.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Await.until(() -> !Screens.shown(article).contains("原油库存降得比预期多"), 20);
        // Also checked against the server: page 1 of type-one comments for article 90002 must no
        // longer contain the text.
        assertFalse(ApiRequests.getDiscussionComment(1, CommentListFragment.TYPE_ONE, "90002").toBlocking().first().contains("原油库存降得比预期多"));
    }

    @Test
    public void aCommentLikedOnItsRepliesPageShowsTheNewCount() {
        CommentListFragment comments = commentOnTheGoldArticle("金价还会再涨");
        ArticleDetailActivity article = (ArticleDetailActivity) comments.requireActivity();
        Screens.row(article.findViewById(R.id.fl_comment), "金价还会再涨").findViewById(R.id.iv_comment).performClick();
        publish(comments, "看好");
        Await.until(() -> Screens.shown(Screens.row(article.findViewById(R.id.fl_comment), "金价还会再涨")).contains("看好"), 20);
        View reply = ((RecyclerView) Screens.row(article.findViewById(R.id.fl_comment), "金价还会再涨").findViewById(R.id.rv_reply)).getChildAt(0).findViewById(R.id.tv_content);
        // A down and an up 50 ms apart at the top-right corner of the first reply's text count as
        // a tap on that reply, which opens `ReplyDetailActivity`.
        reply.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, reply.getWidth() - 1, 1, 0));
        reply.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, reply.getWidth() - 1, 1, 0));
        ReplyDetailActivity replies = Screens.opened(article, ReplyDetailActivity.class);
        Await.until(() -> Screens.shown(replies).contains("金价还会再涨"), 20);

        TextView likes = replies.findViewById(R.id.tv_like);
        likes.performClick();
        Await.until(() -> "1".equals(likes.getText().toString()), 20);
        assertTrue(likes.isSelected());
    }

    /** Bob opens the feed's gold article, writes this comment from its comment button, and gets the article's comment list. */
    private static CommentListFragment commentOnTheGoldArticle(String text) {
        // Comments need a signed-in user, and this account differs from the follow test's.
        Screens.signIn("13800000002", "bob123");
        ArticleDetailActivity article = Screens.feedArticle("金价创三周新高");
        Await.until(() -> Screens.shown(article).contains("现货黄金周五走高。"), 20);
        article.findViewById(R.id.tv_comment).performClick();
        // The comment list lives in the `fl_comment` container, and its child fragment manager is
        // where `publish` looks for the dialog.
        CommentListFragment comments = (CommentListFragment) article.getSupportFragmentManager().findFragmentById(R.id.fl_comment);
        publish(comments, text);
        return comments;
    }

    /** Types the text into the comment list's open publish dialog and sends it. */
    private static void publish(CommentListFragment comments, String text) {
        // The dialog is shown asynchronously after the tap. `publishDialog` returns null until one
        // is showing, and that null keeps the wait polling.
        Await.until(() -> publishDialog(comments) != null && publishDialog(comments).getDialog() != null, 10);
        CommentPublishDialog dialog = publishDialog(comments);
        ((EditText) dialog.getDialog().findViewById(R.id.content_edit_text)).setText(text);
        dialog.getDialog().findViewById(R.id.tv_publish).performClick();
    }

    private static CommentPublishDialog publishDialog(CommentListFragment comments) {
        // Only a `CommentPublishDialog` whose dialog exists and is showing counts, so one that was
        // dismissed earlier and is still attached is skipped. Null when none is found.
        for (Fragment fragment : comments.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CommentPublishDialog && ((CommentPublishDialog) fragment).getDialog() != null
                    && ((CommentPublishDialog) fragment).getDialog().isShowing()) {
                return (CommentPublishDialog) fragment;
            }
        }
        return null;
    }
}
