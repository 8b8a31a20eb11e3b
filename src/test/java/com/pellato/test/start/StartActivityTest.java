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
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.support.Await;
import com.pellato.test.ui.PrivacyPolicyDialog;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.SplashActivity;
import com.pellato.test.ui.StartActivity;
import com.pellato.test.ui.WebViewShareActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUtils;
import unnamed.CustomDialog;
import unnamed.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application application;

    @Before
    public void grantPermissions() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    private StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog privacyDialog(StartActivity activity) {
        return ((PrivacyPolicyDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("PrivatePolicyDialogFragment")).getDialog();
    }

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
        assertFalse(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));

        privacy.findViewById(R.id.agree_button).performClick();

        assertTrue(PrefsUtils.getBooleanData(application, "fx168_show_private_policy", false));
        assertEquals(SplashActivity.class.getName(), nextStarted(activity, 5).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidePagesButtonStoresTheVersionAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.findViewById(R.id.btn_root).performClick();

        assertEquals(AppUtils.getVersionCode(),
                application.getSharedPreferences("SPLASH", 0).getString("splash1", ""));
        assertEquals(RootActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void assertNotNullView(View view) {
        assertTrue(view != null && view.getVisibility() == View.VISIBLE);
    }
}
