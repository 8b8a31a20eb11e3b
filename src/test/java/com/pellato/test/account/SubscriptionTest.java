/*
 * Drives the app under Robolectric from the Mine tab's activities list into a web page, then calls
 * that page's JavaScript bridge directly, as its script would, to open channel 1. It checks the
 * channel's title, description and news list and the title's place above the pager. It then taps
 * follow twice and confirms each state in two places: the check box text and the server's
 * isCollect answer. The shared Opened helper starts the screens, and tearDown calls destroyAll on
 * it after each test.
 */
package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SubItemContentActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalActivitiesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiRequests;
import unnamed.WebAppJsBridge;

/** Job 83: a web page (the Mine tab's activity page) opens a subscription channel's page, which shows the channel and its news; follow subscribes and a second tap unsubscribes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * One static instance serves every test in the class, so it outlives each test; tearDown is
     * what clears it between tests.
     */
    private static final Opened OPENED = new Opened();

    @After
    public void tearDown() {
        OPENED.destroyAll();
    }

    @Test
    public void webPageOpensTheChannelAndFollowToggles() throws Exception {
        Screens.signIn("13800000001", "alice123");
        PersonalActivitiesActivity activities = OPENED.tap(OPENED.mineTab(), R.id.layout_activity, PersonalActivitiesActivity.class);
        Screens.row(activities.findViewById(R.id.activities_recycler), "模拟交易大赛").performClick();
        WebViewShareActivity web = OPENED.follow(activities, WebViewShareActivity.class);
        ShadowWebView view = shadowOf((WebView) web.findViewById(R.id.webView));
        // The bridge object registered as "SysClientJs" appears only once the web screen has set
        // its page up, so the test waits for it before calling FX168JumpSubscribeDetails with
        // channel id "1".
        Await.until(() -> view.getJavascriptInterface("SysClientJs") != null, 20);
        ((WebAppJsBridge) view.getJavascriptInterface("SysClientJs")).FX168JumpSubscribeDetails("1");
        SubItemContentActivity page = OPENED.follow(web, SubItemContentActivity.class);

        Await.until(() -> "环球汇市".contentEquals(((TextView) page.findViewById(R.id.title)).getText()), 20);
        assertEquals("每日外汇与贵金属要闻。", ((TextView) page.findViewById(R.id.content)).getText().toString());
        Await.until(() -> Screens.listed(page).contains("金价创三周新高"), 20);
        // getLocationInWindow fills x at index 0 and y at index 1, so the later check compares
        // vertical positions.
        int[] name = new int[2], list = new int[2];
        page.findViewById(R.id.title).getLocationInWindow(name);
        page.findViewById(R.id.subitemcontent_viewpager).getLocationInWindow(list);
        // The title's top y must be smaller than the pager's, so the channel's name sits above its
        // news list.
        assertTrue(name[1] < list[1]);
        CheckBox follow = page.findViewById(R.id.add);
        assertEquals(page.getString(R.string.tv_follow_tip), follow.getText().toString());

        follow.performClick();
        Await.until(() -> page.getString(R.string.tv_already_follow_tip).contentEquals(follow.getText()), 20);
        // The server state is checked too: isCollect for channel 1, read at once with
        // toBlocking().first(), must hold "isCollect":true in its raw JSON text.
        assertTrue(ApiRequests.isCollect("1").toBlocking().first().contains("\"isCollect\":true"));

        // A second tap on the same box must undo the follow, both on screen and in the server's
        // isCollect answer.
        follow.performClick();
        Await.until(() -> page.getString(R.string.tv_follow_tip).contentEquals(follow.getText()), 20);
        assertTrue(ApiRequests.isCollect("1").toBlocking().first().contains("\"isCollect\":false"));
    }
}
