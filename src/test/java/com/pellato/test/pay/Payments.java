package com.pellato.test.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenbevio.secure.activity.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PayInfoHolder;
import unnamed.SecurePayer;

/**
 * Test helper: a payment started as the app's LianLian caller starts it (the SDK entry with a merchant order), its
 * pages opened from the intents that start them and closed as Android closes finished activities.
 */
final class Payments {
    /** The results the entry handed to the caller's handler. */
    static final List<String> results = new ArrayList<>();
    private static final List<ActivityController<BaseActivity>> pages = new ArrayList<>();

    private Payments() {
    }

    /** Starts paying an order of the given fields (JSON members) from a merchant of a valid partner number. */
    static Intent start(String orderFields) {
        results.clear();
        pages.clear();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Handler handler = new Handler(Looper.getMainLooper(), message -> results.add((String) message.obj));
        new SecurePayer().pay("{oid_partner:'201900000000000001'," + orderFields + "}", handler, 1, caller, false);
        return next();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The session the entry made for the page the intent starts. */
    static PayInfoHolder session(Intent page) {
        return unnamed.SessionCache.getSession(page.getIntExtra(BaseActivity.EXTRA_SESSION_KEY, 0));
    }

    static BaseActivity open(Intent page) {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class, page).setup();
        pages.add(controller);
        return controller.get();
    }

    /** Another page of the session, by the proxy name its caller sends. */
    static BaseActivity open(Intent sessionPage, String proxy) {
        return open(new Intent(sessionPage).putExtra(BaseActivity.EXTRA_ACTIVITY_PROXY, proxy));
    }

    /** Destroys the pages that finished, as Android does. */
    static void closeFinished() {
        for (ActivityController<BaseActivity> page : new ArrayList<>(pages)) {
            if (page.get().isFinishing()) {
                pages.remove(page);
                page.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
