package com.pellato.test.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.ui.RootActivity;
import com.pellato.test.ui.SplashActivity;
import com.pellato.test.ui.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PermissionRequestDialog;

/**
 * Test helper: the app started from its launcher icon and followed as a user goes through it, to the main screen.
 * StartActivity asks for consent unless it was given earlier in this JVM (PrefsUtils keeps one store for it): Agree is
 * tapped, and the permission notice that follows is declined (the app goes on without them). Then whatever the app
 * opens is followed: the guide pages (their button tapped), or the cached ad (skipped once its countdown shows), to the
 * RootActivity it starts, whose notification permission request is allowed. Each finished screen is destroyed, as
 * Android does once the next one shows.
 */
public final class Launch {
    /** The main screens started in this test, and its application. */
    private static final List<ActivityController<RootActivity>> STARTED = new ArrayList<>();
    private static Application startedIn;

    private Launch() {
    }

    public static ActivityController<RootActivity> mainScreen() {
        Application application = RuntimeEnvironment.getApplication();
        if (application != startedIn) {
            closeEarlierTests();
            startedIn = application;
        }
        Intent icon = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, icon).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment consent = start.get().getSupportFragmentManager().findFragmentByTag("PrivatePolicyDialogFragment");
        if (consent != null) {
            ((DialogFragment) consent).requireDialog().findViewById(R.id.agree_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : start.get().getSupportFragmentManager().getFragments()) {
                if (shown instanceof PermissionRequestDialog) {
                    // the notice's window is transparent and undimmed: its words need the sheet behind them to be read over the start screen
                    if (((PermissionRequestDialog) shown).requireView().getBackground() == null) {
                        throw new AssertionError("the permission notice shows its words with nothing behind them");
                    }
                    ((PermissionRequestDialog) shown).requireDialog().findViewById(R.id.tv_cancel).performClick();
                }
            }
        }
        ActivityController<? extends Activity> last = start;
        Intent next = next(start.get());
        if (SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            ActivityController<SplashActivity> guide = Robolectric.buildActivity(SplashActivity.class, next).setup();
            close(start);
            guide.get().findViewById(R.id.btn_root).performClick();
            next = started(guide.get(), RootActivity.class);
            last = guide;
        }
        ActivityController<RootActivity> root = Robolectric.buildActivity(RootActivity.class, next).setup();
        close(last);
        ShadowActivity.PermissionsRequest asked = shadowOf(root.get()).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(application).grantPermissions(asked.requestedPermissions);
            Intent dialog = shadowOf(root.get()).peekNextStartedActivity();
            if (dialog != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.getAction())) {
                shadowOf(root.get()).getNextStartedActivity(); // the system's permission dialog, answered
            }
        }
        STARTED.add(root);
        return root;
    }

    /**
     * Destroys the main screens an earlier test left running: each test is a new start of the app, but Robolectric keeps
     * the activities, and the JVM's EventBus would go on calling them with their own test's stores.
     */
    private static void closeEarlierTests() {
        for (ActivityController<RootActivity> left : STARTED) {
            if (!left.get().isDestroyed()) {
                for (Runnable step : new Runnable[]{left::pause, left::stop, left::destroy}) {
                    try {
                        step.run();
                    } catch (RuntimeException refused) {
                        // a screen already paused or stopped refuses that step; the next ones still run
                    }
                }
            }
        }
        STARTED.clear();
    }

    /** The guide pages or the main screen that StartActivity starts, its ad skipped once the ad's countdown shows. */
    private static Intent next(StartActivity start) {
        TextView countdown = start.findViewById(R.id.time);
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent started = started(start, SplashActivity.class, RootActivity.class);
            if (started != null) {
                return started;
            }
            if (countdown.length() > 0) {
                start.findViewById(R.id.linearlayout).performClick();
            } else {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        throw new AssertionError("the start screen opened nothing");
    }

    /**
     * The first screen of these classes started since (Robolectric keeps one started list for the JVM: the screens of
     * an earlier start may have asked for something since), or null.
     */
    public static Intent started(Activity from, Class<?>... screens) {
        for (Intent started = shadowOf(from).getNextStartedActivity(); started != null; started = shadowOf(from).getNextStartedActivity()) {
            for (Class<?> screen : screens) {
                if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        return null;
    }

    private static void close(ActivityController<? extends Activity> finished) {
        finished.pause().stop().destroy();
    }
}
