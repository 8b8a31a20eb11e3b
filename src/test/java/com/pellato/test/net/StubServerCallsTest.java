package com.pellato.test.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.RxSubscriber;

/**
 * The app's network layer (ApiRequests over ApiClient, RequestManager, RxSubscriber) against the server
 * stand-in the test run starts, reached through the app's own URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerCallsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The reply body that reaches onNext, or null when the call ended in onError. */
    private String call(Observable<String> request) throws Exception {
        AtomicReference<String> received = new AtomicReference<>();
        AtomicBoolean failed = new AtomicBoolean();
        RequestManager.getInstance().doSubscribe6(request, new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String value) {
                received.set(value);
            }

            @Override
            protected void onFinish() {
                failed.set(true);
            }
        });
        Await.until(() -> received.get() != null || failed.get(), 20);
        return received.get();
    }

    @Test
    public void quotesOfACategoryAreRead() throws Exception {
        String reply = call(ApiRequests.getQuoteInfoByCategoryCode(1, "metal"));
        assertEquals(0, new JSONObject(reply).getInt("code"));
        assertTrue(reply.contains("XAUUSD"));
        assertFalse(reply.contains("EURUSD"));
    }

    @Test
    public void quoteAddedToTheWatchlistIsListed() throws Exception {
        String login = call(ApiRequests.loginWithPhoneAndPwd("13800000002", "bob123"));
        assertTrue(PersonalLoginActivity.saveLoginReply(activity, login));
        assertFalse(call(ApiRequests.getMyQuotationOptional(1)).contains("XAUUSD"));

        assertEquals(0, new JSONObject(call(ApiRequests.addAppQuoteSort("XAUUSD"))).getInt("code"));
        String list = call(ApiRequests.getMyQuotationOptional(1));
        assertEquals(0, new JSONObject(list).getInt("code"));
        assertTrue(list.contains("XAUUSD"));
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServersMessage() throws Exception {
        assertNull(call(ApiRequests.loginWithPhoneAndPwd("13800000001", "wrong-password")));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false));
    }
}
