package com.pellato.test.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.recommend.search.RecommendSEOSearchActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.ExpressDetailActivity;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.MeadiaActivity;
import com.pellato.test.ui.tabs.informationFragment.recommend_title_edit.EditRecommendTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.ApiRequests;
import unnamed.ExpressFragment;
import unnamed.ForwardRecommendFragment;
import unnamed.InformationFragment2;
import unnamed.PrefsUtils;

/** The news tab's feeds: recommend feed, news channels and their editing, express flashes, search. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Before
    public void noEditedChannels() {
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "enable_show_recommend_title_code", "");
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "disable_show_recommend_title_code", "");
    }

    @Test
    public void recommendFeedShowsTheQualityCourses() {
        AppCompatActivity activity = Screens.host(ForwardRecommendFragment.newInstance());

        Await.until(() -> Screens.shown(activity).contains("黄金技术分析精讲"), 20);
    }

    @Test
    public void newsTabShowsTheServersChannelsBehindTheFixedOnes() {
        AppCompatActivity activity = Screens.host(InformationFragment2.newInstance());

        Await.until(() -> Screens.listed(activity).contains("分析师\n期货\n外汇\n贵金属\n原油"), 20);
    }

    @Test
    public void aChannelRemovedInTheEditorLeavesTheNewsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditRecommendTitleActivity.class)
                .putExtra(EditRecommendTitleActivity.RECOMMEND_TITLE_LIST_KEY, ApiRequests.getHomeRecommendTitleList().toBlocking().first());
        EditRecommendTitleActivity editor = Robolectric.buildActivity(EditRecommendTitleActivity.class, intent).setup().get();
        editor.findViewById(R.id.tv_edit_save).performClick();
        RecyclerView shown = editor.findViewById(R.id.rv_show_title);
        Await.until(() -> shown.getChildCount() > 3, 5);
        for (int i = 0; i < shown.getChildCount(); i++) {
            if (Screens.shown(shown.getChildAt(i)).equals("外汇\n")) {
                shown.getChildAt(i).findViewById(R.id.iv_delete).performClick();
            }
        }
        editor.findViewById(R.id.tv_edit_save).performClick();

        AppCompatActivity activity = Screens.host(InformationFragment2.newInstance());
        Await.until(() -> Screens.listed(activity).contains("贵金属"), 20);
        assertFalse(Screens.listed(activity).contains("外汇"));
    }

    @Test
    public void anArticleCollectedOnceOpensCollectedAndTheNextTapUncollectsIt() {
        Screens.signIn("13800000003", "carol123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationTabItemNewsInnerActivity.class).putExtra("newsId", "90002");
        InformationTabItemNewsInnerActivity article = Robolectric.buildActivity(InformationTabItemNewsInnerActivity.class, intent).setup().get();
        Await.until(() -> Screens.shown(article).contains("金价创三周新高"), 20);
        article.findViewById(R.id.news_inner_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_collect).performClick();
        Await.until(() -> "Collect success".equals(ShadowToast.getTextOfLatestToast()), 20);

        InformationTabItemNewsInnerActivity again = Robolectric.buildActivity(InformationTabItemNewsInnerActivity.class, intent).setup().get();
        Await.until(() -> collectMenuShowsCollected(again), 20);
        again.findViewById(R.id.news_inner_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_collect).performClick();
        Await.until(() -> "Cancel collect success".equals(ShadowToast.getTextOfLatestToast()), 20);
    }

    /** Opens the article's menu, reads whether its collect icon is the collected one, and closes it again. */
    private static boolean collectMenuShowsCollected(InformationTabItemNewsInnerActivity article) {
        article.findViewById(R.id.news_inner_more).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        boolean collected = shadowOf(menu.getContentView().findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId()
                == R.mipmap.news_inner_already_collect;
        menu.dismiss();
        return collected;
    }

    @Test
    public void expressTabListsTheServersFlashes() {
        AppCompatActivity activity = Screens.host(ExpressFragment.newInstance());

        Await.until(() -> Screens.listed(activity).contains("现货黄金短线拉升10美元。"), 20);
        assertTrue(Screens.listed(activity).contains("欧洲央行管委：6月降息是合适的。"));
    }

    @Test
    public void audioPageListsTheFlashesAndPlaysTheFirst() throws Exception {
        String audio = "http://audio.finance-api.example/70001.mp3";
        HttpURLConnection store = (HttpURLConnection) new URL("https://centerapi.finance-api.example/_store/express?key=fastNewsId").openConnection();
        store.setRequestMethod("POST");
        store.setDoOutput(true);
        try (OutputStream out = store.getOutputStream()) {
            out.write(("{\"fastNewsId\":\"70001\",\"audio\":\"" + audio + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        store.getResponseCode();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MeadiaActivity activity = Robolectric.buildActivity(MeadiaActivity.class).setup().get();
        Await.until(() -> Screens.listed(activity).contains("现货黄金短线拉升10美元。"), 20);

        activity.findViewById(R.id.btn_start).performClick();
        Await.until(() -> FX168Application.getIntstance().getMediaPlayer().isPlaying(), 20);
        assertEquals("70001", PrefsUtils.getStringData(activity, "paylerCurrent", ""));
    }

    @Test
    public void expressDetailShowsTheFlashItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressDetailActivity.class)
                .putExtra(ExpressDetailActivity.EXPRESS_ID_INTENT_KEY, "70003");
        ExpressDetailActivity activity = Robolectric.buildActivity(ExpressDetailActivity.class, intent).setup().get();

        Await.until(() -> Screens.listed(activity).contains("欧洲央行管委：6月降息是合适的。"), 20);
        assertFalse(Screens.listed(activity).contains("现货黄金短线拉升10美元。"));
    }

    @Test
    public void searchFromTheTickerShowsAllKindsOfResults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendSEOSearchActivity.class)
                .putExtra(RecommendSEOSearchActivity.NEED_SEARCH_KEY_INTENT_KEY, "黄金");
        RecommendSEOSearchActivity activity = Robolectric.buildActivity(RecommendSEOSearchActivity.class, intent).setup().get();
        Await.until(() -> activity.findViewById(R.id.rv_title) != null && ((RecyclerView) activity.findViewById(R.id.rv_title)).getChildCount() > 0, 20);

        ((RecyclerView) activity.findViewById(R.id.rv_title)).getChildAt(0).performClick();
        Await.until(() -> Screens.listed(activity).contains("现货黄金短线拉升10美元。"), 20);
        assertTrue(Screens.listed(activity).contains("美国4月CPI年率"));
    }
}
