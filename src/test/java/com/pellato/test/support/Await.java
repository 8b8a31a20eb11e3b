package com.pellato.test.support;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the app's asynchronous work (requests on RxJava's io threads, replies posted to the main looper) finish:
 * runs the main looper until the condition holds, failing after the given seconds.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition, long seconds) {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + seconds + " s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
