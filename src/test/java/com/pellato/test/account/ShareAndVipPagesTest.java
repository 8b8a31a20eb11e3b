/*
 * Drives the share, screenshot and web-page entries of the personal tab through Robolectric,
 * checking the intents, popups, toasts and web-view loads that each one produces. For the
 * screenshot tests, a content provider registered under the media store authority answers every
 * query with newestImage; screenshot() sets that file and then notifies the store, which makes the
 * app show its float. Each test starts its screens through the shared Opened helper, which
 * tearDown clears. SharedPrefs is not reset between tests, so a test that relies on a served value
 * clears it first or waits for it.
 */
package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.lzf.easyfloat.EasyFloat;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalAboutActivity1;
import com.pellato.test.ui.tabs.personalFragment.PersonalFeedbackActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.webview.CommonWebViewActivity;
import com.pellato.test.webview.TencentServerActivity;
import com.pellato.test.webview.VIPCommonWebViewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.MessageEvent;
import unnamed.PrefsUtils;
import unnamed.ScreenshotFloatHelper;
import unnamed.SharedPrefs;
import unnamed.WebAppJsBridge;

/**
 * The share and page jobs of the personal tab: a screenshot's share float, sharing the app, and the Gold VIP,
 * rich-exchange, customer-service and rate-app entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndVipPagesTest {

    /**
     * Static, so one helper serves every test of the class; tearDown empties it after each one.
     */
    private static final Opened OPENED = new Opened();

    /**
     * Only the screens are destroyed here; stored preferences stay as the test left them.
     */
    @After
    public void tearDown() {
        OPENED.destroyAll();
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    /** A picture the phone saved as a screenshot, the newest image of the media store. */
    private static File screenshot(String name) throws Exception {
        File screenshot = new File(application().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            Bitmap.createBitmap(108, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the change notice, because the app's observer reacts to the notice by
        // querying the provider, and that query reads this field.
        newestImage = screenshot;
        application().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The float appears only after the app has handled the notice, so the test waits for its
        // tag.
        Await.until(() -> EasyFloat.isShow(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG), 20);
        return screenshot;
    }

    /**
     * Shared between screenshot() and the provider's query; each screenshot replaces it with its
     * own file.
     */
    private static File newestImage;

    /** The media store as the phone holds it right after a screenshot: the newest image is newestImage. */
    private static void mediaStoreWithNewestScreenshot() {
        // Every query ignores its projection, selection and order and returns one row, this path
        // with DATE_ADDED set to now.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
                // Dividing by 1000 gives seconds, the unit of DATE_ADDED, so the image reads as
                // added this very moment.
                cursor.addRow(new Object[]{newestImage.getAbsolutePath(), System.currentTimeMillis() / 1000});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] arguments) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
                return 0;
            }
        });
    }

    private static RootActivity personalTab() throws InterruptedException {
        return OPENED.mineTab();
    }

    private static Intent next(Activity from, Class<? extends Activity> screen) {
        return Opened.next(from, screen);
    }

    /** Clicks the entry of the personal tab and checks that it starts the page, which loads the address. */
    private static void assertOpens(RootActivity root, int entry, Class<? extends Activity> page, String address) {
        root.findViewById(entry).performClick();
        Intent intent = next(root, page);
        assertEquals(address, intent.getStringExtra("url"));
        Activity opened = OPENED.start(page, intent);
        assertEquals(address, shadowOf(Screens.webView(opened.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aScreenshotShowsTheFloatWhoseShareSendsThePictureAndWhoseFeedbackAttachesIt() throws Exception {
        // Grants the two storage permissions, so the app can read the file path that the query
        // returns.
        shadowOf((Application) application()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mediaStoreWithNewestScreenshot();
        RootActivity root = personalTab();
        Await.until(() -> "1".equals(SharedPrefs.getInstance().getString("online_status")), 20);
        PersonalAboutActivity1 screen = OPENED.tap(root, R.id.about_us, PersonalAboutActivity1.class);

        // Each screenshot uses a new file name, so the second one is a different picture from the
        // first.
        screenshot("Screenshot_20261215.png");
        EasyFloat.getFloatView(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG).findViewById(R.id.tv_share).performClick();
        // Choosing share closes the float before the share popup opens.
        assertFalse(EasyFloat.isShow(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG));
        PopupWindow sharePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // (?s) lets .* run across line breaks; the text must hold the two target labels on
        // consecutive lines and end with Cancel.
        assertTrue(Screens.shown(sharePopup.getContentView()).matches("(?s).*WeChat\nMoments\n.*Cancel\n")); // targets named in a row, Cancel worded
        sharePopup.getContentView().findViewById(R.id.inner_share_weixin).performClick();
        assertFalse(sharePopup.isShowing());
        assertEquals(screen.getString(R.string.tv_share_fail), ShadowToast.getTextOfLatestToast()); // no WeChat on the phone

        screenshot("Screenshot_20261216.png");
        EasyFloat.getFloatView(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG).findViewById(R.id.tv_feedback).performClick();
        assertFalse(EasyFloat.isShow(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG));
        // The feedback screen receives the picture's path in default_image_path, and that file
        // must exist.
        assertTrue(new File(next(screen, PersonalFeedbackActivity.class).getStringExtra("default_image_path")).isFile());
    }

    @Test
    public void aScreenshotOnAPhoneThatGrantsOnlyMediaImagesStillAttachesThePictureToFeedback() throws Exception {
        shadowOf((Application) application()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES); // Android 13+: READ_EXTERNAL_STORAGE is never granted
        mediaStoreWithNewestScreenshot();
        RootActivity root = personalTab();
        Await.until(() -> "1".equals(SharedPrefs.getInstance().getString("online_status")), 20);
        PersonalAboutActivity1 screen = OPENED.tap(root, R.id.about_us, PersonalAboutActivity1.class);

        screenshot("Screenshot_20261217.png");
        EasyFloat.getFloatView(ScreenshotFloatHelper.SCREEN_SHOT_FLOAT_TAG).findViewById(R.id.tv_feedback).performClick();
        String attached = next(screen, PersonalFeedbackActivity.class).getStringExtra("default_image_path");
        assertNotNull(attached);
        assertTrue(new File(attached).isFile());
    }

    @Test
    public void theShareEntrySharesTheAppAndClosesItsPopup() throws Exception {
        RootActivity root = personalTab();
        root.findViewById(R.id.layout_share_app).performClick();
        PopupWindow sharePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling lays out the popup, so the position read next is its real one.
        shadowOf(Looper.getMainLooper()).idle();
        View cancel = sharePopup.getContentView().findViewById(R.id.cancle);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        // The bottom edge of Cancel meets the bottom of its root view.
        assertEquals(cancel.getRootView().getHeight(), at[1] + cancel.getHeight()); // the sheet sits at the bottom, Cancel last
        sharePopup.getContentView().findViewById(R.id.inner_share_weixin).performClick();
        assertFalse(sharePopup.isShowing());
        assertEquals(root.getString(R.string.tv_share_fail), ShadowToast.getTextOfLatestToast()); // no WeChat on the phone
    }

    @Test
    public void theGoldVipEntryOpensTheVipPageAtItsDefaultAddress() throws Exception {
        // With gold_vip_url removed, the entry falls back to its default address.
        PrefsUtils.removeData(application(), "gold_vip_url");
        assertOpens(personalTab(), R.id.tv_gold_vip_buy, VIPCommonWebViewActivity.class, "https://vip.demoapp.example/vip");
    }

    @Test
    public void theRichExchangeEntryOpensTheServedHomeAddress() throws Exception {
        SharedPrefs.getInstance().put("fx168cfhHomeUrl", ""); // SharedPrefs keeps one store for the JVM: drop an earlier test's answer
        RootActivity root = personalTab();
        // The address arrives from the server after the tab opens, so the test waits for it.
        Await.until(() -> !SharedPrefs.getInstance().getString("fx168cfhHomeUrl", "").isEmpty(), 20);
        assertOpens(root, R.id.ll_rich_exchange, CommonWebViewActivity.class, "https://www.company.example/cfh/home");
    }

    @Test
    public void aLoginEventHandsTheTokenToTheRichExchangePageButNotToTheRecordSiteOfAboutUs() throws Exception {
        Screens.signIn("13800000001", "alice123");
        RootActivity root = personalTab();
        // The token is handed out only after the white list and the home address are stored, so
        // the test waits for both.
        Await.until(() -> PrefsUtils.getSetData(application(), "scheme_white_list", null) != null
                && !SharedPrefs.getInstance().getString("fx168cfhHomeUrl", "").isEmpty(), 20);
        ShadowWebView record = shadowOf(Screens.webView(OPENED.tap(OPENED.tap(root, R.id.about_us, PersonalAboutActivity1.class),
                R.id.tv_for_record, CommonWebViewActivity.class).getWindow().getDecorView()));
        CommonWebViewActivity richExchange = OPENED.tap(root, R.id.ll_rich_exchange, CommonWebViewActivity.class);

        // Posting MessageEvent "1" on the default bus stands for the login event that both open
        // pages receive.
        EventBus.getDefault().post(new MessageEvent("1"));
        // The record page keeps its address, while the rich-exchange page gets the acceptToken
        // call with the stored token.
        assertEquals("https://beian.miit.gov.cn/", record.getLastLoadedUrl());
        assertEquals("javascript:acceptToken('" + PrefsUtils.getStringData(application(), "t", "") + "')",
                shadowOf(Screens.webView(richExchange.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void theRecordSiteOfAboutUsAsksTheBridgeInVainForTheToken() throws Exception {
        Screens.signIn("13800000001", "alice123");
        RootActivity root = personalTab();
        Await.until(() -> PrefsUtils.getSetData(application(), "scheme_white_list", null) != null, 20);
        CommonWebViewActivity page = OPENED.tap(OPENED.tap(root, R.id.about_us, PersonalAboutActivity1.class), R.id.tv_for_record, CommonWebViewActivity.class);
        ShadowWebView web = shadowOf(Screens.webView(page.getWindow().getDecorView()));
        WebAppJsBridge bridge = (WebAppJsBridge) web.getJavascriptInterface("SysClientJs");

        bridge.getToken();
        bridge.getTokenUserId();
        // Idling runs any work the bridge calls posted; the page must still show its own address
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://beian.miit.gov.cn/", web.getLastLoadedUrl());
    }

    @Test
    public void theRateEntryOpensTheAppStorePageOfTheApp() throws Exception {
        RootActivity root = personalTab();
        root.findViewById(R.id.ll_good_evaluation).performClick();
        Intent intent = shadowOf(root).getNextStartedActivity();
        // Skips every started intent that is not ACTION_VIEW until the store link is found.
        while (intent != null && !Intent.ACTION_VIEW.equals(intent.getAction())) {
            intent = shadowOf(root).getNextStartedActivity();
        }
        assertNotNull(intent);
        // The link names the app by its own package name.
        assertEquals("market://details?id=" + application().getPackageName(), intent.getDataString());
    }

    @Test
    public void weChatCustomerServiceFromTheVipPageAsksASignedOutUserToLogIn() throws Exception {
        Screens.signIn("13800000001", "alice123");
        RootActivity root = personalTab();
        PersonalMyAccountActivity account = OPENED.tap(root, R.id.personal_pic, PersonalMyAccountActivity.class);
        // Signing out finishes the account screen, and the VIP page is opened only after that.
        account.findViewById(R.id.exit_login).performClick();
        Await.until(account::isFinishing, 20);
        VIPCommonWebViewActivity page = OPENED.tap(root, R.id.tv_gold_vip_buy, VIPCommonWebViewActivity.class);
        WebAppJsBridge bridge = (WebAppJsBridge) shadowOf(Screens.webView(page.getWindow().getDecorView())).getJavascriptInterface("SysClientJs");

        bridge.FX168WeChatCustomerService("{\"corpid\":\"ww0001\",\"url\":\"https://work.weixin.qq.com/kfid/kf0001\"}");
        // Opened.next fails the test unless the login screen was started.
        next(page, PersonalLoginActivity.class);
    }

    @Test
    public void theCustomerServicePageSavesAFileUnderItsOwnNameAndTakesABlobWithoutOne() throws Exception {
        Screens.signIn("13800000001", "alice123");
        TencentServerActivity page = OPENED.tap(personalTab(), R.id.iv_feedback, TencentServerActivity.class);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));

        // A file named by its Content-Disposition header becomes one DownloadManager request saved
        // under that name.
        web.getDownloadListener().onDownloadStart("https://files.company.example/kf/report.pdf", "", "attachment; filename=\"report.pdf\"", "application/pdf", 1024);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("report.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getLastPathSegment());

        // A blob address makes the page load a javascript: URL instead.
        web.getDownloadListener().onDownloadStart("blob:https://kf.company.example/0b6c1e2a", "", "", "image/png", 2048);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
    }
}
