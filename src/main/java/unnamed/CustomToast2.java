/*
 * Builds window layout params from the BaseDialog's gravity, offsets and margins. It adds the
 * dialog's view through a WindowManager, then posts a per-instance runnable on the main looper
 * that removes the view after the toast duration. The showing flag guards both directions, so an
 * early manual hide and the later timer never both remove the view. The activity constructor keeps
 * the default window type; the application constructor sets an overlay type.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Shows a BaseDialog's view in a window of its own (the activity's window, or an overlay window
 * for the application) and removes it after the toast duration.
 */
public class CustomToast2 {

    /**
     * show picks the delay: LENGTH_LONG gives 3500 ms, and any other duration value gives 2000 ms.
     */
    private static final int SHORT_DURATION_MS = 2000;
    private static final int LONG_DURATION_MS = 3500;
    /**
     * One main-looper handler is shared by all instances. Each instance has its own runnable, so
     * removeCallbacks cancels only this toast's timer.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final BaseDialog toast;
    private final WindowManager windowManager;
    private final String packageName;
    private final boolean overlay;
    /**
     * True only between a successful addView and the next hide.
     */
    private boolean showing;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public CustomToast2(Activity activity, BaseDialog toast) {
        this(activity, activity.getWindowManager(), toast, false);
    }

    public CustomToast2(Application application, BaseDialog toast) {
        this(application, (WindowManager) application.getSystemService(Context.WINDOW_SERVICE), toast, true);
    }

    private CustomToast2(Context context, WindowManager windowManager, BaseDialog toast, boolean overlay) {
        this.toast = toast;
        this.windowManager = windowManager;
        this.packageName = context.getPackageName();
        this.overlay = overlay;
    }

    public void show() {
        View view = toast.getView();
        // A null view, or a second show while already visible, returns early, so the view is never
        // added twice.
        if (showing || view == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        // Because the window is neither focusable nor touchable, it never takes input and touches
        // reach whatever lies beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.packageName = packageName;
        params.gravity = toast.getGravity();
        params.x = toast.getXOffset();
        params.y = toast.getYOffset();
        params.horizontalMargin = toast.getHorizontalMargin();
        params.verticalMargin = toast.getVerticalMargin();
        // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        if (overlay) {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
        }
        try {
            windowManager.addView(view, params);
            // The flag is set and the timer posted only after addView succeeds, so a failed add
            // leaves the toast not showing.
            showing = true;
            mainHandler.postDelayed(hideRunnable,
                    toast.getDuration() == Toast.LENGTH_LONG ? LONG_DURATION_MS : SHORT_DURATION_MS);
        } catch (RuntimeException e) {
            // The window may be gone (activity finishing) or the overlay not permitted.
            e.printStackTrace();
        }
    }

    public void hide() {
        // The timer is cancelled before the showing check, so a manual hide always leaves no
        // pending second hide.
        mainHandler.removeCallbacks(hideRunnable);
        if (!showing) {
            return;
        }
        // The flag is cleared before removal, so even if removeViewImmediate throws, show can run
        // again.
        showing = false;
        try {
            windowManager.removeViewImmediate(toast.getView());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
