package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.informationFragment.subFragment.SubItemContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiRequests;
import unnamed.WebAppJsBridge;

/** Job 83: a web page opens a subscription channel's page, which shows the channel and its news; follow subscribes and a second tap unsubscribes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void webPageOpensTheChannelAndFollowToggles() {
        Screens.signIn("13800000001", "alice123");
        AppCompatActivity web = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new WebAppJsBridge(web).FX168JumpSubscribeDetails("1");
        Await.until(() -> shadowOf(web).peekNextStartedActivity() != null, 5);
        Intent intent = shadowOf(web).getNextStartedActivity();
        SubItemContentActivity page = Robolectric.buildActivity(SubItemContentActivity.class, intent).setup().get();

        Await.until(() -> "环球汇市".contentEquals(((TextView) page.findViewById(R.id.title)).getText()), 20);
        assertEquals("每日外汇与贵金属要闻。", ((TextView) page.findViewById(R.id.content)).getText().toString());
        Await.until(() -> Screens.listed(page).contains("金价创三周新高"), 20);
        CheckBox follow = page.findViewById(R.id.add);
        assertEquals(page.getString(R.string.tv_follow_tip), follow.getText().toString());

        follow.performClick();
        Await.until(() -> page.getString(R.string.tv_already_follow_tip).contentEquals(follow.getText()), 20);
        assertTrue(ApiRequests.isCollect("1").toBlocking().first().contains("\"isCollect\":true"));

        follow.performClick();
        Await.until(() -> page.getString(R.string.tv_follow_tip).contentEquals(follow.getText()), 20);
        assertTrue(ApiRequests.isCollect("1").toBlocking().first().contains("\"isCollect\":false"));
    }
}
