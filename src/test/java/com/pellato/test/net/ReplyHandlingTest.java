/*
 * These tests run the app's request pipeline against a loopback HTTP server whose reply status and
 * body each request gets from answer(). Each test sends through one of RequestManager's
 * doSubscribe variants, with an RxSubscriber or ErrorHandlingSubscriber subclass that records the
 * delivered value in received and its finish callback in finished. The test then polls those with
 * Await. setUp empties AppManager's stack and builds a plain Activity that every subscriber is
 * given, so the screens a reply starts can be read off that Activity's shadow.
 */
package com.pellato.test.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.pellato.test.FX168Application;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.personalFragment.PersonalIentifyActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.qcloud.tuikit.tuichat.util.AppManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import unnamed.ApiClient;
import unnamed.ApiService;
import unnamed.ErrorHandlingSubscriber;
import unnamed.PrefsUtils;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.SharedPrefs;

/**
 * RequestManager's reply checks and the subscribers' handling of each code, over the app's ApiClient and
 * ApiService against a local HTTP server that answers with the status and body each test sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyHandlingTest {
    /**
     * Bound to port 0, so the system picks a free port; answer() reads it back to build the
     * request URL.
     */
    private HttpServer server;
    /**
     * Volatile because the server's handler reads these fields on its own thread, while the test
     * thread sets them in answer().
     */
    private volatile int httpStatus;
    private volatile String body;
    private Activity activity;
    /**
     * Holds the last value passed to _onNext; null means nothing was delivered, and tests reset it
     * between requests.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    /**
     * Set by the subscriber's finish callback, which the failure paths reach without delivering a
     * value.
     */
    private final AtomicBoolean finished = new AtomicBoolean();

    @Before
    public void setUp() throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context at "/" matches every path, so the "/reply" request lands here.
        server.createContext("/", exchange -> {
            // The body is read per exchange, so each request gets whatever answer() set just
            // before it.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A fixed length is sent; in HttpServer a length of 0 would switch to chunked
            // encoding, but every body these tests set is non-empty.
            exchange.sendResponseHeaders(httpStatus, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The AppManager is shared across tests, so whatever an earlier test left on it is
        // cleared; the null check covers a stack that was never created.
        if (AppManager.getAppManager().getStack() != null) {
            AppManager.getAppManager().getStack().clear();
        }
        // This Activity is passed to both subscribers, and its shadow records any activity a reply
        // starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Sets the reply first, so the request finds it whenever it is sent; the full URL plus an
     * empty parameter map goes to getAPiUrl.
     */
    private Observable<String> answer(int status, String reply) {
        httpStatus = status;
        body = reply;
        return ApiClient.getInstance().create1(ApiService.class)
                .getAPiUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/reply", new HashMap<>());
    }

    /**
     * Records delivered values and RxSubscriber's onFinish into the shared fields.
     */
    private RxSubscriber<String> rxSubscriber() {
        return new RxSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String value) {
                received.set(value);
            }

            @Override
            protected void onFinish() {
                finished.set(true);
            }
        };
    }

    /**
     * Same recording for ErrorHandlingSubscriber, whose finish hook is named onFinished.
     */
    private ErrorHandlingSubscriber<String> errorHandlingSubscriber() {
        return new ErrorHandlingSubscriber<String>(false, activity) {
            @Override
            protected void _onNext(String value) {
                received.set(value);
            }

            @Override
            protected void onFinished() {
                finished.set(true);
            }
        };
    }

    /**
     * Reads the "islogin" flag from the "UserIsLogin" preferences, false when it was never
     * written.
     */
    private static boolean signedIn(Context context) {
        return context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    @Test
    public void centerReplyWithCodeZeroOrAnUnhandledCodeReachesOnNext() {
        // With doSubscribe6, code 0 and an unhandled code 1 both reach _onNext with the raw body,
        // and finished staying false shows neither ran the finish hook.
        String ok = "{\"code\":0,\"message\":\"ok\",\"data\":{\"n\":1}}";
        RequestManager.getInstance().doSubscribe6(answer(200, ok), rxSubscriber());
        Await.until(() -> received.get() != null, 10);
        assertEquals(ok, received.get());

        // Cleared so the second wait cannot pass on the first reply.
        received.set(null);
        String notFound = "{\"code\":1,\"message\":\"not found\"}";
        RequestManager.getInstance().doSubscribe6(answer(200, notFound), rxSubscriber());
        Await.until(() -> received.get() != null, 10);
        assertEquals(notFound, received.get());
        assertFalse(finished.get());
    }

    @Test
    public void code200SignsOutAndOpensLogin() {
        Application application = RuntimeEnvironment.getApplication();
        Screens.signIn("13800000001", "alice123");
        // Here code 200 is in the body under HTTP 200; this format treats it as a sign-out, so
        // nothing is delivered, the stored token and user id are emptied, and the login screen is
        // started.
        RequestManager.getInstance().doSubscribe6(answer(200, "{\"code\":200,\"message\":\"token expired\"}"), rxSubscriber());
        Await.until(finished::get, 10);
        assertNull(received.get());
        assertFalse(signedIn(application));
        assertEquals("", PrefsUtils.getStringData(application, "t", ""));
        assertEquals("", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
        assertEquals(PersonalLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void code700OpensTheIdentityCheck() {
        // Code 700 sent to an ErrorHandlingSubscriber starts the identity check screen from the
        // given Activity.
        RequestManager.getInstance().doSubscribe6(answer(200, "{\"code\":700,\"message\":\"verify\"}"), errorHandlingSubscriber());
        Await.until(finished::get, 10);
        assertEquals(PersonalIentifyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void http412RenewsThePccToken() {
        // An HTTP 412 status replaces pccToken with a new non-empty value and stores it under
        // "pcc_token"; the old value is kept to prove it changed.
        String before = FX168Application.pccToken;
        RequestManager.getInstance().doSubscribe6(answer(412, "{}"), errorHandlingSubscriber());
        Await.until(finished::get, 10);
        assertNull(received.get());
        assertNotEquals(before, FX168Application.pccToken);
        assertFalse(FX168Application.pccToken.isEmpty());
        assertEquals(FX168Application.pccToken, PrefsUtils.getStringData(activity, "pcc_token", ""));
    }

    @Test
    public void legacyStatusFormat() {
        // doSubscribe2 reads a "status" field: 0 delivers the body, and 300 shows its "msg" as a
        // toast and ends in finish.
        String ok = "{\"type\":\"list\",\"status\":0,\"msg\":\"\",\"data\":[]}";
        RequestManager.getInstance().doSubscribe2(answer(200, ok), rxSubscriber());
        Await.until(() -> received.get() != null, 10);
        assertEquals(ok, received.get());

        RequestManager.getInstance().doSubscribe2(answer(200, "{\"type\":\"list\",\"status\":300,\"msg\":\"请稍后再试\"}"), rxSubscriber());
        // Waits on finished rather than received, since the failure path delivers nothing.
        Await.until(finished::get, 10);
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eduStatusFormatTakesCode200WithStatusTrueAsSuccess() {
        Application application = RuntimeEnvironment.getApplication();
        Screens.signIn("13800000001", "alice123");
        // doSubscribe3 takes code 200 with status true as success, so unlike doSubscribe6 it does
        // not sign out; status false toasts the message and keeps the user signed in.
        String ok = "{\"status\":true,\"code\":200,\"message\":\"\",\"data\":[]}";
        RequestManager.getInstance().doSubscribe3(answer(200, ok), rxSubscriber());
        Await.until(() -> received.get() != null, 10);
        assertEquals(ok, received.get());
        assertTrue(signedIn(application));

        RequestManager.getInstance().doSubscribe3(answer(200, "{\"status\":false,\"code\":300,\"message\":\"课程已下架\"}"), rxSubscriber());
        Await.until(finished::get, 10);
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertTrue(signedIn(application));
    }
}
