/*
 * Starts one activity under Robolectric, either the launcher activity or one named on the command
 * line, with optional string extras. It then advances the main looper, and renders the window and
 * any showing dialog onto a fixed-size bitmap. While drawing, it walks each view tree and writes
 * every visible non-empty text to a file.
 */
package com.pellato.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host part, not a test (surefire leaves it out unless -Dtest=AppStart names it): the
 * Application comes from the manifest, the launcher activity (or -Dactivity=..., with -Dextras=key=value,...)
 * starts as Android would, the main looper runs for -Dseconds, and the screen, with any dialog on top, is
 * written to target/start/screen.png and its visible texts to target/start/texts.txt. Nothing is clicked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // An empty value selects the launcher activity.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // This requires the manifest to declare a launcher activity; otherwise the intent is
            // null here.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        // Pairs are split at commas and then at the first '='. "id=7,q=a=b" gives id "7" and q
        // "a=b". Pairs without '=', including the empty default, are skipped, and a value cannot
        // contain a comma.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup drives the activity through create, start, resume and visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the tasks posted to the paused main looper, including delayed ones, up to the given
        // number of seconds (default 3).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 3)));
        View screen = activity.getWindow().getDecorView();
        // This may be a dialog that was already dismissed, hence the isShowing check below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        File out = new File("target/start");
        out.mkdirs();
        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap is transparent, so it is filled with white first.
        canvas.drawColor(Color.WHITE);
        try (PrintWriter texts = new PrintWriter(new File(out, "texts.txt"), "UTF-8")) {
            texts.println("activity: " + activity.getClass().getName());
            draw(screen, canvas, width, height, View.MeasureSpec.EXACTLY, texts);
            if (dialog != null && dialog.isShowing()) {
                // Alpha 0x66 (102/255, about 40%) black dims the screen behind the dialog.
                canvas.drawColor(0x66000000);
                texts.println("dialog: " + dialog.getClass().getName());
                // AT_MOST lets the dialog wrap its height; it is still laid out from the top edge.
                draw(dialog.getWindow().getDecorView(), canvas, width, height, View.MeasureSpec.AT_MOST, texts);
            }
        }
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** The activity's window is measured exactly at the picture's size, as the device's window is; a dialog keeps its own height. */
    private static void draw(View root, Canvas canvas, int width, int height, int heightMode, PrintWriter texts) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        // The view is laid out at the top-left corner with its measured height, so a shorter
        // dialog leaves the rest of the screen dimmed.
        root.layout(0, 0, width, root.getMeasuredHeight());
        root.draw(canvas);
        collect(root, texts);
    }

    private static void collect(View view, PrintWriter texts) {
        // Only the view's own visibility is checked, and a hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
