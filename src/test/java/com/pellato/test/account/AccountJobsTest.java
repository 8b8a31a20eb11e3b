package com.pellato.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalLoginActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalMyAccountActivity;
import com.pellato.test.ui.tabs.personalFragment.PersonalNightModeSettingActivity;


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
 * The account jobs through their screens, against the server stand-in: password and SMS-code login,
 * a failed login, the night-mode setting, logout.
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
    public void smsCodeLoginSignsIn() throws Exception {
        PersonalLoginActivity activity = loginScreen();
        LoginLayoutBinding views = views(activity);
        views.changePassword.performClick();
        views.loginAccount.setText("13800000002");
        views.registerButton.performClick();
        Await.until(() -> application().getString(R.string.tv_send_success).equals(ShadowToast.getTextOfLatestToast()), 20);
        views.loginPwd.setText(StandIn.lastCodeFor("13800000002"));
        views.loginButton.performClick();
        Await.until(activity::isFinishing, 20);
        assertTrue(signedIn());
        assertEquals("10002", SharedPrefs.getInstance().getString("SP_USER_CENTER_ID"));
    }

    @Test
    public void nightModeIsSwitchedOnAndKept() throws Exception {
        // AppCompat recreates every activity it still holds when the mode changes; the earlier test classes' activities stay held in this JVM.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        PersonalNightModeSettingActivity activity = Robolectric.buildActivity(PersonalNightModeSettingActivity.class).setup().get();
        ToggleButton toggle = activity.findViewById(R.id.other_mode);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(RootActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PersonalNightModeSettingActivity reopened = Robolectric.buildActivity(PersonalNightModeSettingActivity.class).setup().get();
        assertTrue(((ToggleButton) reopened.findViewById(R.id.other_mode)).isChecked());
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
