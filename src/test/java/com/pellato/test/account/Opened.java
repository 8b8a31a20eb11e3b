package com.pellato.test.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.pellato.test.R;
import com.pellato.test.start.Launch;
import com.pellato.test.ui.RootActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts screens (the home screen on its Mine tab, or the screen an entry started) and, when the
 * test ends, closes their dialogs and destroys them, so that no window outlives its test (AppCompat keeps the
 * delegate of every live activity, and a later night-mode switch recreates them all and lays out every window
 * left over).
 */
final class Opened {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** The home screen as the app starts it from its launcher icon, on its Mine tab. */
    RootActivity mineTab() throws InterruptedException {
        ActivityController<RootActivity> controller = Launch.mainScreen();
        controllers.add(controller);
        RootActivity root = controller.get();
        root.findViewById(R.id.btnPlace5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** Taps the entry of the screen and starts the screen of this class that the tap started. */
    <T extends Activity> T tap(Activity from, int entry, Class<T> screen) {
        from.findViewById(entry).performClick();
        return follow(from, screen);
    }

    /** The intent of the last screen of this class the activity started. */
    static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return intent;
    }

    /** The screen of this class that the activity started, started from its intent. */
    <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(screen, next(from, screen));
    }

    void destroyAll() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException refused) {
                    // a screen that finished itself may refuse a step; the next steps still run
                }
            }
        }
        controllers.clear();
    }
}
