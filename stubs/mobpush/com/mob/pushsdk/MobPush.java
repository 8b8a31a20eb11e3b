// Stand-in for MobPush: no push server; alias and tags live in memory and each call is answered on the main thread through the receivers.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final int OPERATION_GET = 0;
    private static final int OPERATION_SET = 1;
    private static final int OPERATION_DELETE = 2;
    private static final int NO_ERROR = 0;

    private static final List<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final Set<String> TAGS = new LinkedHashSet<>();
    private static String alias;

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void setAlias(String newAlias) {
        synchronized (MobPush.class) {
            alias = newAlias;
        }
        reportAlias(newAlias, OPERATION_SET);
    }

    public static void deleteAlias() {
        String old;
        synchronized (MobPush.class) {
            old = alias;
            alias = null;
        }
        reportAlias(old, OPERATION_DELETE);
    }

    public static void addTags(String[] tags) {
        synchronized (TAGS) {
            TAGS.addAll(Arrays.asList(tags));
        }
        reportTags(tags, OPERATION_SET);
    }

    public static void deleteTags(String[] tags) {
        synchronized (TAGS) {
            TAGS.removeAll(Arrays.asList(tags));
        }
        reportTags(tags, OPERATION_DELETE);
    }

    public static void cleanTags() {
        String[] tags;
        synchronized (TAGS) {
            tags = TAGS.toArray(new String[0]);
            TAGS.clear();
        }
        reportTags(tags, OPERATION_DELETE);
    }

    public static void getTags() {
        String[] tags;
        synchronized (TAGS) {
            tags = TAGS.toArray(new String[0]);
        }
        reportTags(tags, OPERATION_GET);
    }

    public static void stopPush() {
    }

    public static void restartPush() {
    }

    // No Context is held, so receivers get null for it.
    private static void reportTags(final String[] tags, final int operation) {
        deliver(new Runnable() {
            @Override
            public void run() {
                // A snapshot, so receivers may remove themselves or start another call meanwhile.
                for (MobPushReceiver receiver : new ArrayList<>(RECEIVERS)) {
                    if (RECEIVERS.contains(receiver)) {
                        receiver.onTagsCallback(null, tags, operation, NO_ERROR);
                    }
                }
            }
        });
    }

    private static void reportAlias(final String value, final int operation) {
        deliver(new Runnable() {
            @Override
            public void run() {
                for (MobPushReceiver receiver : new ArrayList<>(RECEIVERS)) {
                    if (RECEIVERS.contains(receiver)) {
                        receiver.onAliasCallback(null, value, operation, NO_ERROR);
                    }
                }
            }
        });
    }

    /** Results arrive later on the main thread, as from the push service. */
    private static void deliver(Runnable result) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            result.run();
        } else {
            new Handler(mainLooper).post(result);
        }
    }
}
