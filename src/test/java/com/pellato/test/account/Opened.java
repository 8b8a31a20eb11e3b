package com.pellato.test.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: starts screens and, when the test ends, closes their dialogs and destroys them, so that no
 * window outlives its test (AppCompat keeps the delegate of every live activity, and a later night-mode switch
 * recreates them all and lays out every window left over).
 */
final class Opened {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controllers.add(controller);
        return controller.setup().get();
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
