package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collection;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;
import com.pellato.test.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginLayoutBinding;
import unnamed.PrefsUtils;
import unnamed.SharedPrefs;

/**
 * The account jobs through their screens, against the server stand-in: password login,
 * a failed login, the night-mode setting, a scanned web address, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        PrefsUtils.saveBooleanData(application(), "modeNight", false);
    }

    private static Context application() {
        return RuntimeEnvironment.getApplication();
    }

    private static boolean signedIn() {
        return application().getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    private static PersonalLoginActivity loginScreen() {
        return Robolectric.buildActivity(PersonalLoginActivity.class).setup().get();
    }

    private static LoginLayoutBinding views(PersonalLoginActivity activity) {
        return LoginLayoutBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void logIn(String account, String password) {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText(account);
        views.loginPwd.setText(password);
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
    }

    @Test
    public void passwordLoginStoresTheSignedInUser() {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText("13800000001");
        views.loginPwd.setText("alice123");
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
        assertEquals(PersonalLoginActivity.RESULT_LOGIN_SUCCESS, shadowOf(activity).getResultCode());
        assertTrue(signedIn());
        assertFalse(PrefsUtils.getStringData(application(), "t", "").isEmpty());
        assertEquals("10001", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
        assertEquals("Alice", application().getSharedPreferences("UserName", Context.MODE_PRIVATE).getString("userName", ""));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysSignedOut() {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.loginAccount.setText("alice");
        views.loginPwd.setText("not-her-password");
        views.loginButton.performClick();
        Await.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 20);
        assertFalse(activity.isFinishing());
        assertFalse(signedIn());
    }

    @Test
    public void nightModeIsSwitchedOnAndKept() throws Exception {
        // AppCompat recreates every activity it still holds when the mode changes; the earlier test classes' activities stay held in this JVM.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        ToggleButton toggle = settings.findViewById(R.id.night_mode);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PrefsUtils.getBooleanData(application(), "modeNight", false));
        assertEquals(RootActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        PersonalSettingActivity reopened = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        assertTrue(((ToggleButton) reopened.findViewById(R.id.night_mode)).isChecked());
    }

    @Test
    public void aScannedWebAddressOpensItsPage() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        OnResultCallback decoded = resultCallbackOf(scan);
        decoded.onResult(new HmsScan[]{new HmsScan("weixin://dl/business")});
        assertNull(shadowOf(scan).getNextStartedActivity());
        decoded.onResult(new HmsScan[]{new HmsScan("https://www.company.example/qr")});
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewShareActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.company.example/qr", page.getStringExtra("url"));
    }

    /**
     * The callback ScanActivity hands to ScanKit's camera view, bound to the screen; the view's stand-in
     * (stubs/hmsscan) has no camera and drops it, so the test makes the screen's own callback class.
     */
    private static OnResultCallback resultCallbackOf(ScanActivity scan) throws Exception {
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(ScanActivity.class.getName() + "$" + i);
            if (OnResultCallback.class.isAssignableFrom(type)) {
                Constructor<?> constructor = type.getDeclaredConstructor(ScanActivity.class);
                constructor.setAccessible(true);
                return (OnResultCallback) constructor.newInstance(scan);
            }
        }
    }

    @Test
    public void logoutClearsTheSignedInUser() {
        logIn("13800000001", "alice123");
        assertTrue(signedIn());
        PersonalMyAccountActivity activity = Robolectric.buildActivity(PersonalMyAccountActivity.class).setup().get();
        activity.findViewById(R.id.exit_login).performClick();
        Await.until(activity::isFinishing, 20);
        assertFalse(signedIn());
        assertEquals("", PrefsUtils.getStringData(application(), "t", ""));
        assertEquals("", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
        assertEquals(application().getString(R.string.tv_logout_success_tip), ShadowToast.getTextOfLatestToast());
    }
}
