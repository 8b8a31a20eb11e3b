/*
 * Robolectric tests of the launcher screen StartActivity and the guide pages it opens. The cases
 * are: consent accepted, refused then accepted, and kept through a recreation; a permission notice
 * after recreation; the guide button; a server splash ad on a later start; a push tap on a cold
 * start; and a notice launch. Each test begins as a new install: @Before grants the permissions
 * and clears the stored consent, so every start shows the consent dialog. The helpers build and
 * idle the screen, find the consent dialog by its fragment tag, and wait for a started screen.
 */
package com.pellato.test.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mob.pushsdk.MobPushNotifyMessage;
import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.PrivacyPolicyDialog;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.SplashActivity;
import com.pellato.test.ui.StartActivity;
import com.pellato.test.ui.WebViewShareActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.webview.CommonWebViewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.CustomDialog;
import unnamed.PermissionRequestDialog;
import unnamed.PrefsUtils;
import unnamed.PushReceiver;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Application application;

    @Before
    public void grantPermissions() {
        application = RuntimeEnvironment.getApplication();
        // Granted up front so no permission notice interrupts the consent flow; the recreation
        // test denies READ_PHONE_STATE to make the notice appear.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_MEDIA_IMAGES);
        // PrefsUtils keeps one store for the JVM, so consent given by an earlier test would
        // otherwise skip the dialog these tests start from.
        PrefsUtils.saveBooleanData(application, "fx168_show_private_policy", false);
    }

    private StartActivity start() {
        // The idle runs the work the activity posts during setup, such as showing the consent
        // dialog fragment.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog privacyDialog(StartActivity activity) {
        return ((PrivacyPolicyDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("PrivatePolicyDialogFragment")).getDialog();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so the first non-null one is kept in
     * a one-slot array, which the lambda may write to, and returned after the wait.
     */
    private static Intent nextStarted(Activity activity, long seconds) {
        Intent[] started = new Intent[1];
        Await.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, seconds);
        return started[0];
    }

    @Test
    public void consentAcceptedIsStoredAndOpensTheGuidePagesOfANewInstall() {
        StartActivity activity = start();
        Dialog privacy = privacyDialog(activity);
        assertTrue(privacy.isShowing());
        String words = ((TextView) privacy.findViewById(R.id.content_text)).getText().toString();
        assertTrue(words, words.contains("agree to the User Agreement and Privacy Policy"));
        // The consent text must not name the brand or carry a warning.
        assertFalse(words, words.toLowerCase().contains("fx168") || words.contains("warn"));
        // Consent is stored only when Agree is tapped, not when the dialog shows.
        assertFalse(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));

        privacy.findViewById(R.id.agree_button).performClick();

        assertTrue(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));
        assertEquals(SplashActivity.class.getName(), nextStarted(activity, 5).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentRefusedAsksAgainAndSecondAgreeContinues() {
        StartActivity activity = start();
        privacyDialog(activity).findViewById(R.id.disagree_button).performClick();

        // Refusing consent shows a second dialog, a CustomDialog, that explains the app needs
        // consent and offers agree or refuse again.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof CustomDialog);
        assertTrue(second.isShowing());
        assertTrue(Screens.shown(second.getWindow().getDecorView()).contains("cannot be used unless you agree"));
        assertNotNullView(second.findViewById(R.id.tv_refuse));
        assertFalse(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));
        // Three idle seconds with nothing started show that a refusal does not move on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());

        second.findViewById(R.id.tv_agree).performClick();

        assertFalse(second.isShowing());
        assertTrue(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));
        assertEquals(SplashActivity.class.getName(), nextStarted(activity, 5).getComponent().getClassName());
    }

    @Test
    public void consentDialogTurnedWithThePhoneStaysOneAndItsAgreeContinues() {
        // recreate mimics turning the phone: the fragment manager restores the consent dialog, and
        // the count checks that the activity did not add a second one.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivacyPolicyDialog).count());

        privacyDialog(activity).findViewById(R.id.agree_button).performClick();

        assertEquals(SplashActivity.class.getName(), nextStarted(activity, 5).getComponent().getClassName());
    }

    @Test
    public void permissionNoticeTurnedWithThePhoneLeavesNoDeadNoticeBehind() {
        // With READ_PHONE_STATE denied, agreeing leads to exactly one PermissionRequestDialog.
        shadowOf(application).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        privacyDialog(controller.get()).findViewById(R.id.agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PermissionRequestDialog).count());

        // After the recreation no PermissionRequestDialog fragment may remain in the new
        // activity's fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PermissionRequestDialog).count());
    }

    /** A new install's first start: the consent agreed, the guide pages that Agree opens. */
    private SplashActivity agreedGuide() {
        StartActivity activity = start();
        privacyDialog(activity).findViewById(R.id.agree_button).performClick();
        // Screens.opened turns the started intent into the running SplashActivity that Agree
        // opened.
        return Screens.opened(activity, SplashActivity.class);
    }

    @Test
    public void guidePagesButtonStoresTheVersionAndOpensTheMainScreen() {
        SplashActivity splash = agreedGuide();

        splash.findViewById(R.id.btn_root).performClick();

        // The guide button stores the app's version code under "splash1" in the "SPLASH"
        // preferences.
        assertEquals(AppUtils.getVersionCode(),
                application.getSharedPreferences("SPLASH", 0).getString("splash1", ""));
        assertEquals(RootActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdFromTheServerShowsOnTheNextStartAndItsClickOpensTheAdTarget() {
        // The first start runs through to the main screen, which fetches the ad and stores it
        // under "adString"; the wait lasts until the stored ad carries the label checked at 459.
        SplashActivity guide = agreedGuide();
        guide.findViewById(R.id.btn_root).performClick();
        assertEquals(RootActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        Await.until(() -> application.getSharedPreferences("troken", 0).getString("adString", "").contains("广告"), 10);

        // This second start finds the stored ad and shows it with its countdown instead of the
        // consent dialog.
        StartActivity activity = start();
        TextView time = activity.findViewById(R.id.time);
        Await.until(() -> "5s".equals(time.getText().toString()), 10);
        assertEquals("广告", ((TextView) activity.findViewById(R.id.ad_small_icon)).getText().toString());

        // Tapping the ad opens its target in WebViewShareActivity and finishes the start screen.
        activity.findViewById(R.id.start_top).performClick();

        Intent target = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewShareActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("https://www.finance-edu.example/ad/a1", target.getStringExtra("url"));
        assertEquals("0", target.getStringExtra("isShare"));
        assertTrue(activity.isFinishing());
        // Seven idle seconds outlast the 5 s countdown; nothing else starts, so the countdown does
        // not open a second screen after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pushTapOnAColdStartGoesThroughTheLauncherToTheNews() {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        // The "extra" value is itself a JSON string inside the push JSON, hence the doubled
        // escapes; it names a news item with newsid 50001.
        message.getExtrasMap().put("pushData",
                "{\"extra\":\"{\\\"handleType\\\":\\\"1\\\",\\\"handleTag\\\":\\\"news\\\",\\\"newsid\\\":\\\"50001\\\"}\"}");
        new PushReceiver().onNotifyMessageOpenedReceive(application, message);

        // The receiver does not open the news directly: it starts StartActivity from the
        // application context.
        Intent launch = shadowOf(application).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        // On this start StartActivity forwards to the news screen, passing newsid as the "newsId"
        // extra, and finishes.
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationTabItemNewsInnerActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("50001", news.getStringExtra("newsId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLauncherOpensNoScreenThatANoticeNeverNames() {
        // The launch intent is flagged as opened from a notice and carries an inner intent whose
        // "call_to_activity" extra is a Class object.
        Intent notice = new Intent().putExtra("call_to_activity", CommonWebViewActivity.class).putExtra("url", "https://www.company.example/cfh/home");
        Intent launch = new Intent(application, StartActivity.class).putExtra("from_notice_open", true).putExtra("from_notice_open_data", notice);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        // The start screen is expected to open no screen for this launch, only finish.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /**
     * Passes only when the view exists and is visible.
     */
    private static void assertNotNullView(View view) {
        assertTrue(view != null && view.getVisibility() == View.VISIBLE);
    }
}
