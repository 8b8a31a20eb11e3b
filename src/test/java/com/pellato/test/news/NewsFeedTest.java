/*
 * Drives the home tab's recommend, news and express pages, the channel editor, news articles,
 * express flashes and the search page through Robolectric. Tests reach a page through
 * `Screens.homeTab` or through one of the helpers at the bottom. `searchFromTheTicker` opens
 * search from the ticker, `peopleSearched` searches on top of it, and `bannerArticle` opens the
 * banner's news article. `@Before` empties the two stored channel-code lists, so every test starts
 * with no edited channels. Some tests put answers into `StubStore` before the page loads; others
 * sign in first because they comment, vote, collect or follow.
 */
package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.recommend.search.RecommendSEOSearchActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.ArticleDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.ExpressDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.MeadiaActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;
import com.pellato.test.ui.tabs.informationFragment.recommend_title_edit.EditRecommendTitleActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.LinkDialog;
import unnamed.PrefsUtils;
import unnamed.RecommendPeopleFragment;

/** The home tab's feeds: recommend feed and its banner, news channels and their editor, articles, express flashes, search. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * Runs before every test: both stored channel-code strings are set empty, so the channel
     * editor test cannot leave a removed channel for the tests that follow.
     */
    @Before
    public void noEditedChannels() {
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "enable_show_recommend_title_code", "");
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "disable_show_recommend_title_code", "");
    }

    @Test
    public void recommendTabShowsTheBannerAndTheQualityCourses() {
        Fragment page = Screens.homeTab(R.string.tv_recommend_tip);

        // The course title is the sign that the page's data has arrived. The banner must then hold
        // exactly 2 real pages.
        Await.until(() -> Screens.shown(page.requireView()).contains("黄金技术分析精讲"), 20);
        Banner<?, ?> banner = page.requireView().findViewById(R.id.banner);
        Await.until(() -> banner.getRealCount() == 2, 20);
        RecyclerView dots = page.requireView().findViewById(R.id.indicator_recycler_view);
        // The indicator needs more than one dot, and the first dot must have a background drawn
        // for it.
        Await.until(() -> dots.getChildCount() > 1, 10);
        assertTrue(dots.getChildAt(0).findViewById(R.id.tv_quotation_banner_indicator).getBackground() != null);
        Screens.row(page.requireView().findViewById(R.id.viewpager_news), "非农前瞻：美元或迎大幅波动");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsTabShowsTheServersChannelsAndAChannelsNews() {
        Screens.signIn("13800000003", "carol123");
        Fragment page = Screens.homeTab(R.string.information_view);
        // The channel titles must appear in this order, joined by newlines.
        Await.until(() -> Screens.listed(page.requireView()).contains("分析师\n期货\n外汇\n贵金属\n原油"), 20);
        // An image height above 0 shows that the analyst card was laid out and not left collapsed.
        assertTrue(Screens.row(page.requireView(), "分析师甲").findViewById(R.id.waihui_girdView_image).getHeight() > 0);
        View analysts = page.requireView().findViewById(R.id.analyst_dispatchViewPager);
        assertEquals(page.getString(R.string.hot_analyst_tip), ((TextView) page.requireView().findViewById(R.id.txt_hot_analyst)).getText().toString());
        View refresh = analysts;
        // Walks up the parents of the analyst pager until it reaches the view with id
        // `smart_refresh`. A parent that is not a View, at the top of the tree, ends the walk with
        // null, and the assert below then fails.
        while (refresh != null && refresh.getId() != R.id.smart_refresh) {
            refresh = refresh.getParent() instanceof View ? (View) refresh.getParent() : null;
        }
        assertTrue(refresh != null);
        int[] cards = new int[2];
        int[] posts = new int[2];
        analysts.getLocationInWindow(cards);
        refresh.findViewById(R.id.fl_content).getLocationInWindow(posts);
        // The bottom of the analyst cards must be at or above the top of the posts list in window
        // coordinates, so the two do not overlap.
        assertTrue(cards[1] + analysts.getHeight() <= posts[1]);
        Screens.row(refresh.findViewById(R.id.fl_content), "欧元兑美元关注1.08支撑");

        Screens.item(page.requireView().findViewById(R.id.rv_title), "外汇").performClick();
        Await.until(() -> Screens.listed(page.requireView()).contains("美联储维持利率不变"), 20);
        // After switching to this channel, an article from another channel must be absent, so the
        // list holds only this channel's news.
        assertFalse(Screens.listed(page.requireView()).contains("原油库存意外下降"));
        View row = Screens.row(page.requireView().findViewById(R.id.infor_viewpager), "美联储维持利率不变");
        // The author and the time share a top, which puts them on one line, and that line sits
        // below the content's bottom.
        assertEquals(row.findViewById(R.id.tv_bottom_username).getTop(), row.findViewById(R.id.tv_bottom_time).getTop());
        assertTrue(row.findViewById(R.id.tv_bottom_username).getTop() > row.findViewById(R.id.tv_content).getBottom());
        View option = Screens.row(row.findViewById(R.id.rv_vote), "会降息");
        // The option's progress bar fills the whole height of the option row.
        assertEquals(option.getHeight(), option.findViewById(R.id.progress).getHeight());

        // Voting for this option should raise the count to five voters.
        option.performClick();
        Await.until(() -> Screens.shown(Screens.row(page.requireView().findViewById(R.id.infor_viewpager), "美联储维持利率不变")).contains("5人投票"), 20);
        View voted = Screens.row(Screens.row(page.requireView().findViewById(R.id.infor_viewpager), "美联储维持利率不变").findViewById(R.id.rv_vote), "会降息");
        assertEquals(View.VISIBLE, voted.findViewById(R.id.tv_progress_rate).getVisibility());
        // 4 of 5 votes is 80%. The pattern also accepts "79.9%", so either rounding of the
        // percentage passes.
        assertTrue(((TextView) voted.findViewById(R.id.tv_progress_rate)).getText().toString().matches("(80|79\\.9)%"));
        View words = voted.findViewById(R.id.tv_progress_title);
        // 2·top + height equals the parent height exactly when the words are centred vertically,
        // and up to 2 px of difference is allowed for rounding. For example, top 10 and height 20
        // fit a 40 px parent.
        assertTrue(Math.abs(2 * words.getTop() + words.getHeight() - voted.findViewById(R.id.ll_title).getHeight()) <= 2);
        // A drawable level runs from 0 to 10000, so a bar drawn for about 79% or more must be at
        // level 7900 or higher.
        assertTrue(bar(voted).getLevel() >= 7900);
        View none = Screens.row(Screens.row(page.requireView().findViewById(R.id.infor_viewpager), "美联储维持利率不变").findViewById(R.id.rv_vote), "说不准");
        assertEquals("0%", ((TextView) none.findViewById(R.id.tv_progress_rate)).getText().toString());
        assertEquals(0, bar(none).getLevel()); // nobody chose it: no bar drawn

        // The news tab is opened again, and the vote must still show there: the count, the
        // percentage and the chosen-option icon.
        Fragment reopened = Screens.homeTab(R.string.information_view);
        Screens.item(reopened.requireView().findViewById(R.id.rv_title), "外汇").performClick();
        View kept = Screens.row(reopened.requireView().findViewById(R.id.infor_viewpager), "美联储维持利率不变");
        assertTrue(Screens.shown(kept).contains("5人投票"));
        View mine = Screens.row(kept.findViewById(R.id.rv_vote), "会降息");
        assertTrue(((TextView) mine.findViewById(R.id.tv_progress_rate)).getText().toString().matches("(80|79\\.9)%"));
        // The third compound drawable is the one at the end of the text. It marks the option this
        // user chose.
        assertTrue(((TextView) mine.findViewById(R.id.tv_progress_title)).getCompoundDrawables()[2] != null);
    }

    /** The drawn part of a poll option's bar (the progress layer its level clips). */
    private static Drawable bar(View option) {
        // The progress drawable is a `LayerDrawable`. Its layer with id `android.R.id.progress` is
        // the one whose level sets how much of the bar is drawn.
        return ((LayerDrawable) ((ProgressBar) option.findViewById(R.id.progress)).getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
    }

    @Test
    public void aChannelRemovedInTheEditorLeavesTheNewsTab() {
        Fragment page = Screens.homeTab(R.string.information_view);
        Await.until(() -> Screens.listed(page.requireView()).contains("外汇"), 20);
        // The "more columns" button opens the channel editor.
        page.requireView().findViewById(R.id.button_more_columns).performClick();
        EditRecommendTitleActivity editor = Screens.opened(page.requireActivity(), EditRecommendTitleActivity.class);
        // The first save tap puts the editor into edit mode, which shows the delete buttons. The
        // second save keeps the change.
        editor.findViewById(R.id.tv_edit_save).performClick();
        RecyclerView shown = editor.findViewById(R.id.rv_show_title);
        Await.until(() -> shown.getChildCount() > 3, 5);
        for (int i = 0; i < shown.getChildCount(); i++) {
            // Only a row whose shown text is exactly the channel name plus a newline is deleted,
            // so no other row containing that name is removed.
            if (Screens.shown(shown.getChildAt(i)).equals("外汇\n")) {
                shown.getChildAt(i).findViewById(R.id.iv_delete).performClick();
            }
        }
        editor.findViewById(R.id.tv_edit_save).performClick();
        editor.findViewById(R.id.iv_back).performClick();

        // Going back home gives the news tab the chance to show the saved channel list. Waiting
        // for another channel first makes the assert below check a list that has already reloaded.
        Screens.backHome();
        Await.until(() -> Screens.listed(page.requireView()).contains("贵金属"), 20);
        assertFalse(Screens.listed(page.requireView()).contains("外汇"));
    }

    @Test
    public void anArticleFromTheBannerShowsItsTextAndKeepsACommentAndAVote() {
        Screens.signIn("13800000003", "carol123");
        InformationTabItemNewsInnerActivity article = bannerArticle();
        // The article body is loaded into a WebView as data with a base URL, so the text is read
        // from the shadow's last such load, not from the screen.
        Await.until(() -> shadowOf(Screens.webView(article.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null, 20);
        assertTrue(shadowOf(Screens.webView(article.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("美联储宣布维持联邦基金利率目标区间不变。"));
        assertTrue(Screens.shown(article).contains("美联储维持利率不变"));

        article.findViewById(R.id.ll_pinglun).performClick();
        // The comment sheet is reached from its input's root view, because the dialog's own view
        // is not kept here.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.et_common).getRootView();
        assertEquals(article.getString(R.string.tv_submit), ((TextView) sheet.findViewById(R.id.tv_submit)).getText().toString());
        assertTrue(((EditText) sheet.findViewById(R.id.et_common)).getHint().length() > 0);
        ViewGroup phrases = sheet.findViewById(R.id.view_flowlayout);
        // The phrase chips are compared only once the second one has a height, since before layout
        // both tops read 0 and would match anyway.
        Await.until(() -> phrases.getChildAt(1).getHeight() > 0, 10);
        // Equal tops put the first two phrase chips on one row.
        assertEquals(phrases.getChildAt(0).getTop(), phrases.getChildAt(1).getTop());
        ((EditText) sheet.findViewById(R.id.et_common)).setText("降息还要等");
        sheet.findViewById(R.id.tv_submit).performClick();
        Await.until(() -> Screens.shown(article).contains("降息还要等"), 20);
        View comment = ((ViewGroup) article.findViewById(R.id.elv_news_message_list)).getChildAt(0);
        // The user name and the time of the new comment sit on one line.
        assertEquals(comment.findViewById(R.id.tv_self).getTop(), comment.findViewById(R.id.tv_time).getTop());

        TextView likes = article.findViewById(R.id.tv_zan);
        likes.performClick();
        Await.until(() -> "1".equals(likes.getText().toString()), 20);
        // A like raises the like count to "1" and leaves the dislike count at "0".
        assertEquals("0", ((TextView) article.findViewById(R.id.tv_cai)).getText().toString());
    }

    @Test
    public void anArticleCollectedOnceOpensCollectedAndTheNextTapUncollectsIt() {
        Screens.signIn("13800000003", "carol123");
        InformationTabItemNewsInnerActivity article = bannerArticle();
        Await.until(() -> Screens.shown(article).contains("美联储维持利率不变"), 20);
        article.findViewById(R.id.news_inner_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_collect).performClick();
        // The toast text confirms the collect before the article is opened a second time.
        Await.until(() -> "Collect success".equals(ShadowToast.getTextOfLatestToast()), 20);

        InformationTabItemNewsInnerActivity again = bannerArticle();
        // Each poll opens and closes the menu. The loop ends once the icon comes from the
        // collected mipmap, so the state was loaded when the article opened again.
        Await.until(() -> collectMenuShowsCollected(again), 20);
        again.findViewById(R.id.news_inner_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_collect).performClick();
        Await.until(() -> "Cancel collect success".equals(ShadowToast.getTextOfLatestToast()), 20);
    }

    @Test
    public void expressTabListsTheServersFlashesAndItsAudioPagePlaysTheNewestWithAudio() throws Exception {
        String audio = "http://audio.finance-api.example/70005.mp3";
        StubStore.put("express", "fastNewsId", "{\"fastNewsId\":\"70001\",\"audio\":\"http://audio.finance-api.example/70001.mp3\"}");
        // Registers the audio URL with the shadow media player: a 60 000 ms duration with 0
        // preparation delay, so the player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Fragment page = Screens.homeTab(R.string.tv_express_tip);
        Await.until(() -> Screens.listed(page.requireView()).contains("现货黄金短线拉升10美元。"), 20);
        assertTrue(Screens.listed(page.requireView()).contains("欧洲央行管委：6月降息是合适的。"));
        // A flash stored in the stand-in is pushed to the app's express socket.
        StubStore.put("express", "fastNewsId", "{\"fastNewsId\":\"70005\",\"id\":\"70005\",\"title\":\"美元指数短线走低。\",\"haveTitle\":\"true\",\"textContent\":\"美元指数短线走低。\","
                + "\"publishTime\":\"2024-05-10 10:05:00\",\"type\":1,\"audio\":\"" + audio + "\"}");
        // Splitting the list at the later entry's title keeps only the text above it, so the new
        // flash must be listed before that entry.
        Await.until(() -> Screens.listed(page.requireView()).split("美国4月非农")[0].contains("美元指数短线走低。"), 20);

        page.requireView().findViewById(R.id.tv_medias).performClick();
        MeadiaActivity player = Screens.opened(page.requireActivity(), MeadiaActivity.class);
        Await.until(() -> Screens.listed(player).contains("美国4月非农"), 20);
        assertTrue(Screens.listed(player).split("美国4月非农")[0].contains("美元指数短线走低。"));
        // The audio page must leave out a flash that the express tab does list.
        assertFalse(Screens.listed(player).contains("现货黄金短线拉升10美元。"));
        int[] list = new int[2], play = new int[2];
        player.findViewById(R.id.meadias).getLocationInWindow(list);
        player.findViewById(R.id.btn_start).getLocationInWindow(play);
        // The play button's top must be at or below the list's bottom, so the player bar sits
        // under the list.
        assertTrue("player bar below the list", play[1] >= list[1] + player.findViewById(R.id.meadias).getHeight());
        player.findViewById(R.id.btn_start).performClick();
        Await.until(() -> FX168Application.getIntstance().getMediaPlayer().isPlaying(), 20);
        // The id stored under `paylerCurrent` shows which flash is playing: the newest one with
        // audio.
        assertEquals("70005", PrefsUtils.getStringData(player, "paylerCurrent", ""));
    }

    @Test
    public void aRefusedExpressSocketIsTriedAgainOnceEachTwoSecondsNotAtOnce() throws Exception {
        Fragment page = Screens.homeTab(R.string.tv_express_tip);
        Await.until(() -> Screens.listed(page.requireView()).contains("现货黄金短线拉升10美元。"), 20);
        // The express tab must be loaded before the shared check in `CalendarTest` runs with this
        // page's name and log prefix.
        CalendarTest.socketsRefusedAreTriedAgainOnceEachTwoSeconds("Express", "loadWData:");
    }

    @Test
    public void searchFromTheTickerFindsTheHotArticle() {
        // A one-element array lets `searchFromTheTicker` hand back the ticker's title as well as
        // the search page it returns.
        String[] hot = new String[1];
        RecommendSEOSearchActivity search = searchFromTheTicker(hot);
        EditText box = search.findViewById(R.id.et_search);
        // Enter is dispatched with the box left as the page opened it, and the results must
        // include the ticker's hot title.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Await.until(() -> search.findViewById(R.id.fl_news_discussion) != null, 20);
        View found = Screens.row(search.findViewById(R.id.fl_news_discussion), hot[0]);
        // An article that does not match must be absent from the discussion results.
        assertFalse(Screens.listed(search.findViewById(R.id.fl_news_discussion)).contains("原油库存意外下降"));

        found.findViewById(R.id.tv_content).performClick();
        ArticleDetailActivity article = Screens.opened(search, ArticleDetailActivity.class);
        Await.until(() -> Screens.shown(article).contains(hot[0]), 20);

        // Switching to the news result tab must show the same hot article there, and again without
        // the article that does not match.
        Screens.item(search.findViewById(R.id.rv_title), search.getString(R.string.information_view)).performClick();
        Screens.row(search.findViewById(R.id.viewpager2), hot[0]);
        assertFalse(Screens.listed(search.findViewById(R.id.viewpager2)).contains("原油库存意外下降"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() {
        RecommendSEOSearchActivity search = searchFromTheTicker(new String[1]);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("无此词");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Await.until(() -> Screens.shown(search).contains(search.getString(R.string.tv_none_data_tip)), 20);

        // the word is kept in the history the page opens with next time, a chip as wide as its word
        search.finish();
        View history = searchFromTheTicker(new String[1]).findViewById(R.id.view_flowlayout);
        Await.until(() -> Screens.shown(history).contains("无此词"), 20);
        TextView chip = (TextView) ((ViewGroup) history).getChildAt(0);
        assertEquals("无此词", chip.getText().toString());
        // The chip is wider than 0 and narrower than half the history area, so it is sized to its
        // word rather than stretched across the row.
        assertTrue(chip.getWidth() > 0 && chip.getWidth() < history.getWidth() / 2);
    }

    @Test
    public void anExpressFoundBySearchOpensItsDetailItsPictureAndItsWordFileLink() throws Exception {
        // Seeds flash 70002 with a link to a Word file, which the link button opens below.
        StubStore.put("express", "fastNewsId", "{\"fastNewsId\":\"70002\",\"relatedUrl\":\"https://cdnapi.example/plan.docx\"}");
        RecommendSEOSearchActivity search = searchFromTheTicker(new String[1]);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("黄金");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Await.until(() -> search.findViewById(R.id.fl_express) != null, 20);
        View flash = Screens.row(search.findViewById(R.id.fl_express), "现货黄金短线拉升10美元。");
        assertFalse(Screens.listed(search.findViewById(R.id.fl_express)).contains("欧洲央行管委：6月降息是合适的。"));
        int[] time = new int[2], text = new int[2];
        flash.findViewById(R.id.tv_time).getLocationInWindow(time);
        flash.findViewById(R.id.tv_content).getLocationInWindow(text);
        // The time line's bottom must be at or above the text's top.
        assertTrue("time line above the text", time[1] + flash.findViewById(R.id.tv_time).getHeight() <= text[1]);

        flash.findViewById(R.id.tv_content).performClick();
        ExpressDetailActivity detail = Screens.opened(search, ExpressDetailActivity.class);
        Await.until(() -> Screens.listed(detail).contains("现货黄金短线拉升10美元。"), 20);
        // The detail must show the tapped flash and not another one from the search results.
        assertFalse(Screens.listed(detail).contains("黄金ETF持仓增加3吨。"));

        RecyclerView pictures = Screens.row(search.findViewById(R.id.fl_express), "黄金ETF持仓增加3吨。").findViewById(R.id.rv_pic);
        Await.until(() -> pictures.getChildCount() == 1, 10);
        pictures.getChildAt(0).findViewById(R.id.iv_item_pic).performClick();
        PhotoActivity photo = Screens.opened(search, PhotoActivity.class);
        // "1/1" means picture 1 of 1, since the flash has a single picture.
        assertEquals("1/1", ((TextView) photo.findViewById(R.id.text)).getText().toString());

        assertEquals("Share", ((TextView) Screens.row(search.findViewById(R.id.fl_express), "现货黄金短线拉升10美元。").findViewById(R.id.tv_share)).getText().toString());
        Screens.row(search.findViewById(R.id.fl_express), "现货黄金短线拉升10美元。").findViewById(R.id.tv_rela_link).performClick();
        CommonWebViewActivity link = Screens.opened(search, CommonWebViewActivity.class);
        // The document URL must open inside an online Office viewer URL, passed as its `src`
        // parameter, and not as the bare file URL.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=https://cdnapi.example/plan.docx",
                shadowOf(Screens.webView(link.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void expressFlashesOfTwoDaysFoundBySearchArePartedByADateLine() {
        RecommendSEOSearchActivity search = searchFromTheTicker(new String[1]);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("美");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Await.until(() -> search.findViewById(R.id.fl_express) != null, 20);
        View tenth = Screens.row(search.findViewById(R.id.fl_express), "现货黄金短线拉升10美元。");
        View third = Screens.row(search.findViewById(R.id.fl_express), "美国4月非农就业人口增加17.5万人，预期24万人。");
        // At least one of the two rows, from different days, must show the date line between them.
        assertTrue(tenth.findViewById(R.id.tv_calendar_date).getVisibility() == View.VISIBLE
                || third.findViewById(R.id.tv_calendar_date).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPersonFoundBySearchIsFollowedFromTheResults() {
        // Searching the person's name waits until that name is listed.
        RecommendSEOSearchActivity search = peopleSearched("分析师甲", "分析师甲");
        Screens.row(search.findViewById(R.id.fl_gzh), "分析师甲").findViewById(R.id.tv_focus).performClick();
        Await.until(() -> Screens.listed(search.findViewById(R.id.fl_gzh)).contains(search.getString(R.string.tv_already_follow_tip)), 20);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPersonFollowedAsANewSearchNarrowsThePeopleLeavesTheOtherUnfollowed() {
        // The search word must list both people. Item 0 of the adapter data is kept so the wait
        // below can read its follow flag.
        RecommendSEOSearchActivity search = peopleSearched("2000", "经纪商乙");
        View people = search.findViewById(R.id.fl_gzh);
        List<PublicPeopleContentBean.DataBean.ListBean> found = ((BaseQuickAdapter<PublicPeopleContentBean.DataBean.ListBean, ?>)
                ((RecyclerView) people.findViewById(R.id.rv_content)).getAdapter()).getData();
        PublicPeopleContentBean.DataBean.ListBean analyst = found.get(0);
        Screens.row(people, "分析师甲").findViewById(R.id.tv_focus).performClick();
        // the next search's people, the broker alone, arrive before the follow's answer
        ((RecommendPeopleFragment) FragmentManager.findFragment(people.findViewById(R.id.rv_content))).setNewData(new ArrayList<>(found.subList(1, 2)));
        String followed = search.getString(R.string.tv_already_follow_tip);
        // Waits until the follow answer has set the kept bean's flag to "1", or until a followed
        // label appears. The assert then requires that no followed label is shown for the
        // remaining person.
        Await.until(() -> "1".equals(analyst.getIsMeFollow()) || Screens.listed(people).contains(followed), 20); // the answer is in
        assertFalse(Screens.listed(people).contains(followed));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLinkReadFromAPictureIsStillOfferedAfterThePhoneTurns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class)
                .putExtra("pics", new ArrayList<>(Collections.singletonList("https://cdnapi.example/_files/link-code.png")));
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class, intent).setup();
        Await.until(() -> ((ImageView) controller.get().findViewById(R.id.photo_item)).getDrawable() != null, 20);
        controller.get().findViewById(R.id.photo_item).performLongClick();
        // The long press must attach a `LinkDialog` to the activity's fragment manager.
        Await.until(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LinkDialog), 10);

        // `recreate` rebuilds the activity as a configuration change would. Idling the main looper
        // runs the posted work, so the restored dialog is in place before it is read.
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog shown = ((LinkDialog) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LinkDialog).findFirst().get()).requireDialog();
        // The restored dialog must still show the link read from the picture as its message.
        assertEquals("www.example.com", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    /** Signed in, the search page after a search for this word, once its people list holds this name. */
    private static RecommendSEOSearchActivity peopleSearched(String word, String name) {
        Screens.signIn("13800000003", "carol123");
        RecommendSEOSearchActivity search = searchFromTheTicker(new String[1]);
        EditText box = search.findViewById(R.id.et_search);
        box.setText(word);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Await.until(() -> search.findViewById(R.id.fl_gzh) != null && Screens.listed(search.findViewById(R.id.fl_gzh)).contains(name), 20);
        return search;
    }

    /** The home tab's search ticker, once it shows a hot title (kept in {@code hot}), tapped: the search page it opens, its box focused. */
    private static RecommendSEOSearchActivity searchFromTheTicker(String[] hot) {
        // The ticker belongs to the parent of the recommend tab's page.
        Fragment home = Screens.homeTab(R.string.tv_recommend_tip).requireParentFragment();
        TextSwitcher ticker = home.requireView().findViewById(R.id.textSwitcher);
        // The ticker first shows nothing, then the search prompt, so the wait ends only when it
        // shows something else: a hot title.
        Await.until(() -> !((TextView) ticker.getCurrentView()).getText().toString().isEmpty()
                && !((TextView) ticker.getCurrentView()).getText().toString().equals(home.getString(R.string.please_input_want_search)), 20);
        hot[0] = ((TextView) ticker.getCurrentView()).getText().toString();
        ticker.performClick();
        RecommendSEOSearchActivity search = Screens.opened(home.requireActivity(), RecommendSEOSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // Focus is requested and also set on the shadow, so the activity reports the box as its
        // current focus.
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        return search;
    }

    /** The recommend tab's banner tapped on its news item (the first): the article it opens. */
    private static InformationTabItemNewsInnerActivity bannerArticle() {
        Fragment page = Screens.homeTab(R.string.tv_recommend_tip);
        Banner<?, ?> banner = page.requireView().findViewById(R.id.banner);
        Await.until(() -> banner.getRealCount() == 2, 20);
        // The banner's ViewPager2 keeps its pages in a RecyclerView as its first child. The holder
        // for the current item is null until that page is bound.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        Await.until(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null, 10);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        return Screens.opened(page.requireActivity(), InformationTabItemNewsInnerActivity.class);
    }

    /** Opens the article's menu, reads whether its collect icon is the collected one, and closes it again. */
    private static boolean collectMenuShowsCollected(InformationTabItemNewsInnerActivity article) {
        article.findViewById(R.id.news_inner_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The collect icon's background is compared with the resource it was created from, and
        // only the collected mipmap counts as collected.
        boolean collected = shadowOf(menu.getContentView().findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId()
                == R.mipmap.news_inner_already_collect;
        // Closing the menu means the next call, or the next tap in the test, opens a new popup
        // instead of reading this one.
        menu.dismiss();
        return collected;
    }
}
