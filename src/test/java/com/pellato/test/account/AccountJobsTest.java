/*
 * Runs the login screen, the settings screen, the scanner and logout against StandIn, checking
 * what ends up in SharedPreferences, in SharedPrefs and in the screen results. Screens are opened
 * through the shared OPENED helper, mostly starting from the Mine tab. tearDown destroys those
 * screens and turns night mode off in both the delegate and the stored flag, so no test inherits
 * another's theme.
 */
package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.start.StubStore;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalSettingActivity;
import com.pellato.test.ui.tabs.personalFragment.ScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginLayoutBinding;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

/**
 * The account jobs through their screens, against the server stand-in: password login, a failed login and
 * the input the login screen refuses, the night-mode setting, a scanned web address, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * One helper for the class, so tearDown must destroy what each test opened.
     */
    private static final Opened OPENED = new Opened();

    @After
    public void tearDown() {
        OPENED.destroyAll();
        // The default night mode is held globally and the stored flag outlives the test, so both
        // are reset or the next test starts dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        PrefsUtils.saveBooleanData(application(), "modeNight", false);
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean signedIn() {
        return application().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    private static PersonalLoginActivity loginScreen() throws InterruptedException {
        return OPENED.tap(OPENED.mineTab(), R.id.nick_name, PersonalLoginActivity.class);
    }

    private static LoginLayoutBinding views(PersonalLoginActivity activity) {
        return LoginLayoutBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void logIn(RootActivity root, String account, String password) {
        // Logs in from the given root so the root's own state updates, then waits for the login
        // screen to finish as the sign of success.
        PersonalLoginActivity activity = OPENED.tap(root, R.id.nick_name, PersonalLoginActivity.class);
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText(account);
        views.loginPwd.setText(password);
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
    }

    @Test
    public void passwordLoginStoresTheSignedInUser() throws Exception {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText("13800000001");
        views.loginPwd.setText("alice123");
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
        // The login screen's result code tells its caller that a login succeeded.
        assertEquals(PersonalLoginActivity.RESULT_LOGIN_SUCCESS, shadowOf(activity).getResultCode());
        assertTrue(signedIn());
        assertFalse(PrefsUtils.getStringData(application(), "t", "").isEmpty());
        assertEquals("10001", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
        // The display name is stored separately from the token and id; Alice is the name on record
        // for 13800000001.
        assertEquals("Alice", application().getSharedPreferences("UserName", Context.MODE_PRIVATE).getString("userName", ""));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysSignedOut() throws Exception {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText("alice");
        views.loginPwd.setText("not-her-password");
        views.loginButton.performClick();
        // Waits for the error toast, since the refusal comes from the server reply and not from
        // the click.
        Await.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertFalse(activity.isFinishing());
        assertFalse(signedIn());
    }

    @Test
    public void incompleteLoginInputIsRefusedUnsent() throws Exception {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginButton.performClick();
        // Asserted at once, with no wait: an empty account is refused on the click, before any
        // request; so is a missing password next.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        views.loginAccount.setText("alice");
        views.loginButton.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // In the SMS-code form the account must be a valid phone number, so 138-0000 is refused,
        // and a valid number still needs a code asked for first.
        views.changePassword.performClick();
        views.loginAccount.setText("138-0000");
        views.loginPwd.setText("123456");
        views.loginButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        views.loginAccount.setText("13800000001");
        views.loginButton.performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(signedIn());
    }

    @Test
    public void nightModeIsSwitchedOnAndKept() throws Exception {
        RootActivity root = OPENED.mineTab();
        PersonalSettingActivity settings = OPENED.tap(root, R.id.layout_setting, PersonalSettingActivity.class);
        ToggleButton toggle = settings.findViewById(R.id.night_mode);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // The switch changes the global night mode as soon as it is tapped, with no restart
        // needed.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PrefsUtils.getBooleanData(application(), "modeNight", false));
        // The switch makes settings start the root screen again; opening settings afresh from it
        // shows the toggle restored from the stored flag.
        RootActivity restarted = OPENED.follow(settings, RootActivity.class);
        PersonalSettingActivity reopened = OPENED.follow(restarted, PersonalSettingActivity.class);
        assertTrue(((ToggleButton) reopened.findViewById(R.id.night_mode)).isChecked());
    }

    /** A camera frame showing the text as a QR code. */
    private static Bitmap qrFrame(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR bit matrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // The pixels are stored row by row, so x=5 on row y=2 is index 2*200+5=405; get
                // takes the column first, then the row.
                pixels[y * 200 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void theScanEntryOfAScanningUserOpensAScannedWebAddress() throws Exception {
        // The record is changed before sign-in so the Mine tab's load sees canScan and shows the
        // scan entry.
        StubStore.put("users", "userCenterId", "{\"userCenterId\":\"10001\",\"canScan\":true}");
        Screens.signIn("13800000001", "alice123");
        shadowOf((Application) application()).grantPermissions(Manifest.permission.CAMERA);
        RootActivity root = OPENED.mineTab();
        View entry = root.findViewById(R.id.layout_scan);
        Await.until(() -> entry.getVisibility() == View.VISIBLE, 20);
        entry.performClick();
        ScanActivity scan = OPENED.follow(root, ScanActivity.class);
        // The scan view is the first child of the rim container; frames go to it directly in place
        // of a camera.
        RemoteView camera = (RemoteView) ((ViewGroup) scan.findViewById(R.id.rim)).getChildAt(0);

        camera.onFrame(qrFrame("weixin://dl/business"));
        // A frame with a non-web scheme opens nothing.
        assertNull(shadowOf(scan).getNextStartedActivity());
        camera.onFrame(qrFrame("https://www.company.example/qr"));
        // A web address opens the share web page with the scanned address passed as its url extra.
        Intent page = Opened.next(scan, WebViewShareActivity.class);
        assertEquals("https://www.company.example/qr", page.getStringExtra("url"));
    }

    @Test
    public void logoutClearsTheSignedInUser() throws Exception {
        RootActivity root = OPENED.mineTab();
        logIn(root, "13800000001", "alice123");
        assertTrue(signedIn());
        PersonalMyAccountActivity activity = OPENED.tap(root, R.id.personal_pic, PersonalMyAccountActivity.class);
        activity.findViewById(R.id.exit_login).performClick();
        Await.until(activity::isFinishing, 20);
        assertFalse(signedIn());
        // Logout empties the token and the user id as well as the login flag.
        assertEquals("", PrefsUtils.getStringData(application(), "t", ""));
        assertEquals("", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
        assertEquals(application().getString(R.string.tv_logout_success_tip), ShadowToast.getTextOfLatestToast());
    }
}
