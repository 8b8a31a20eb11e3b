/*
 * Schedules toast showing and cancelling on the main thread and picks which toast type to build
 * for the current device state. showToast posts a ShowToastRunnable tagged with toastToken:
 * REPLACE first drops pending shows, QUEUE spaces them using nextAvailableTime. Each run cancels
 * the previous toast held weakly in currentToast, builds a new one with createToast and shows it.
 * registerStrategy must be called first, since createToast, configureToast and canUseCustomView
 * read the application it stores.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ToastDispatcher implements ToastController {
    /**
     * Uptime of the last queued show slot; it starts at 0, so the first queued request runs at its
     * desired time.
     */
    private volatile long nextAvailableTime;
    /**
     * Separate tokens let removeCallbacksAndMessages drop only pending shows or only pending
     * cancels.
     */
    private final Object toastToken = new Object();
    private final Object cancelToken = new Object();

    public static final int STRATEGY_REPLACE = 0;
    public static final int STRATEGY_QUEUE = 1;
    private final int showStrategy;

    private static final int DELAY_MARGIN_MS = 200;
    /**
     * One handler on the main looper is shared by all instances, so every runnable reading or
     * writing currentToast runs on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Held weakly so a dismissed toast can still be collected; get() may then return null.
     */
    private WeakReference<ToastWrapper> currentToast;
    private Application application;

    public ToastDispatcher() {
        this(STRATEGY_REPLACE);
    }

    public ToastDispatcher(int showStrategy) {
        this.showStrategy = showStrategy;
        // Rejecting other values here means the switch in showToast always finds a matching case.
        if (showStrategy != STRATEGY_REPLACE && showStrategy != STRATEGY_QUEUE) {
            throw new IllegalArgumentException("Please don't pass non-existent toast show strategy");
        }
    }

    @SuppressLint("PrivateApi")
    protected boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> appOpsClass = mAppOps.getClass();
                Method method = appOpsClass.getMethod("checkOpNoThrow",
                        int.class, int.class, String.class);

                Field field = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // A static field ignores the receiver passed to get, so Integer.class only fills
                // that argument.
                int value = (int) field.get(Integer.class);

                return ((Integer) method.invoke(mAppOps, value, context.getApplicationInfo().uid,
                        context.getPackageName())) == AppOpsManager.MODE_ALLOWED;

            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection failure is treated as notifications being enabled.
                e.printStackTrace();
                return true;
            }
        }
    }

    protected void configureToast(ToastWrapper toast, PopupViewFactory<?> factory) {
        toast.setView(factory.createView(application));
        toast.setGravity(
                factory.getGravity(),
                factory.getXOffset(),
                factory.getYOffset());
        toast.setMargin(
                factory.getHorizontalMargin(),
                factory.getVerticalMargin());
    }

    /**
     * Only these toasts get a custom view from configureToast; other toasts keep their default
     * view.
     */
    protected boolean canUseCustomView(ToastWrapper toast) {
        return toast instanceof BaseDialog
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                || application.getApplicationInfo().targetSdkVersion<Build.VERSION_CODES.R;
    }

    /**
     * LENGTH_LONG maps to 1500 ms, LENGTH_SHORT to 1000 ms, and any other value to 0. This is used
     * only for QUEUE spacing.
     */
    protected int getDurationMs(ToastChain request) {
        return request.duration == Toast.LENGTH_LONG ? 1500
                : request.duration == Toast.LENGTH_SHORT ? 1000
                : 0;
    }

    @Override
    public void cancelToast() {
        // Drops any pending cancel so at most one is queued, then posts one due right now.
        mainHandler.removeCallbacksAndMessages(cancelToken);
        mainHandler.postAtTime(new CancelToastRunnable(), cancelToken, SystemClock.uptimeMillis());
    }

    //call in main thread
    @Override
    public ToastWrapper createToast(PopupViewFactory<?> factory) {
        ToastWrapper toast;
        ActivityTracker foregroundTracker = ActivityTracker.getInstance();
        Activity activity = foregroundTracker.getForegroundActivity();
        final int apiLevel = Build.VERSION.SDK_INT;

        // Checks run in priority order: overlay permission beats a foreground activity, which
        // beats the 7.1 case; every remaining case builds a CustomToast.
        if (Settings.canDrawOverlays(application)) {
            // can draw on other apps
            toast = new OverlayToast(application);
        } else if (activity != null) {
            // draw in activity
            toast = new LoadingDialog(activity);
        } else if (apiLevel == Build.VERSION_CODES.N_MR1) {
            // Android 7.1.x
            toast = new ToastHelper(application);
        } else if (!(apiLevel >= Build.VERSION_CODES.Q) && !isNotificationEnabled(application)) {
            // below Android 10 with notifications disabled
            toast = new CustomToast(application);
        } else {
            toast = new CustomToast(application);
        }

        if (canUseCustomView(toast)) configureToast(toast, factory);
        return toast;
    }

    @Override
    public void registerStrategy(Application application) {
        // Registering the tracker is what lets createToast later ask for a foreground activity.
        this.application = application;
        ActivityTracker.getInstance().register(application);
    }

    //register and forward the toast creating request
    @Override
    public void showToast(ToastChain request) {
        switch (showStrategy) {
            case STRATEGY_REPLACE:
                // Only the latest request still waiting survives; a toast already showing is
                // cancelled when the next run starts.
                mainHandler.removeCallbacksAndMessages(toastToken);
                long idealTime = SystemClock.uptimeMillis() + request.delayMs + DELAY_MARGIN_MS;
                mainHandler.postAtTime(new ShowToastRunnable(request), toastToken, idealTime);
                break;
            case STRATEGY_QUEUE:
                long desiredTime = SystemClock.uptimeMillis() + request.delayMs + DELAY_MARGIN_MS;
                long requestDuration = getDurationMs(request);
                // Example: nextAvailableTime 10000, LENGTH_LONG adds 1500, request at uptime 9000
                // with no delay wants 9200; since 9200 < 11500 it runs at 11500, which becomes the
                // new nextAvailableTime.
                long actualTime = desiredTime < nextAvailableTime + requestDuration
                        ? nextAvailableTime + requestDuration
                        : desiredTime;
                mainHandler.postAtTime(new ShowToastRunnable(request), toastToken, actualTime);
                nextAvailableTime = actualTime;
                break;
        }
    }

    private class ShowToastRunnable implements Runnable {
        private final ToastChain request;

        private ShowToastRunnable(ToastChain request) {
            this.request = request;
        }

        @Override
        public void run() {
            //cancel the current toast
            ToastWrapper toast = null;
            // Cancels the previous toast first so the old and new ones are never on screen
            // together.
            if (currentToast != null) toast = currentToast.get();
            if (toast != null) toast.cancel();

            //prepare the toast
            toast = createToast(request.viewFactory);
            currentToast = new WeakReference<>(toast);

            toast.setDuration(request.duration);
            toast.setText(request.text);

            //show the toast
            toast.show();
        }
    }

    private class CancelToastRunnable implements Runnable {
        @Override
        public void run() {
            ToastWrapper toast = null;
            if (currentToast != null) toast = currentToast.get();
            // Nothing to cancel if no toast was shown yet or it was already collected.
            if (toast == null) return;
            toast.cancel();
        }
    }
}
