/*
 * Shows a full-screen window holding one local image, added straight through the activity's
 * WindowManager, and closes it again. showPopupWindow stores the path and activity in static
 * fields, builds the view in setUpView, adds it and schedules a hide six seconds later. The view's
 * listeners open the image in PhotoActivity, start sharing, or close the window on a touch outside
 * the inner panel or on the back key. All state is static, so only one popup exists at a time,
 * guarded by isShowing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快讯图片的点击页面
 */
public class PopupWindowUtils {

    /**
     * Taken from the activity of the latest showPopupWindow call; hidePopupWindow removes
     * popupView through it, so both always belong to the same call.
     */
    private static WindowManager windowManager;
    private static View popupView;

    private static final String TAG = "WindowUtils";

    /**
     * True from the start of showPopupWindow until hidePopupWindow removes an attached view; while
     * true, further show calls return early.
     */
    public static Boolean isShowing = false;
    private static Handler handler = null;
    /**
     * Created anew by each show; click handlers cancel it so a leftover hide cannot later remove a
     * popup shown afterwards.
     */
    private static Runnable hideRunnable = null;
    private static String imagePath;
    private static Context context;
    /**
     * Decodes the file at the given path with default options; the stream is closed by
     * try-with-resources, and a missing or unreadable file returns null.
     */
    private static Bitmap getLoacalBitmap(String Url) {
        try (FileInputStream fis = new FileInputStream(Url)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            return BitmapFactory.decodeStream(new BufferedInputStream(fis),null,options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // hide the popup window
    public static void hidePopupWindow(Activity context) {
        // The argument is unused; the static view is removed only when shown and still attached,
        // so repeated calls do nothing.
        if (isShowing && popupView != null && popupView.isAttachedToWindow()) {
            windowManager.removeView(popupView);
            isShowing = false;
        }
    }

    private static View setUpView(final Activity context) {
        LogHelper.error(TAG, "setUp view");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, since the view is attached later by windowManager.addView
        // with its own layout params.
        final View popupView = inflater.inflate(R.layout.popupwindow, null);
        LinearLayout linearLayout = popupView.findViewById(R.id.ll_layout);
        final View popup_window = (View) popupView.findViewById(R.id.popup_window);

        ImageView image = popupView.findViewById(com.lihang.R.id.image);

        try {
            // A null bitmap just leaves the image empty; other exceptions are logged, not thrown.
            image.setImageBitmap(getLoacalBitmap(imagePath));
        }catch (Exception e) {
            LogHelper.error("TAG", e.toString());
        }
        // A one-item ArrayList, so the Serializable cast holds; PhotoActivity receives it under
        // the "pics" key.
        final List<String> pics = new ArrayList<>();
        pics.add(imagePath);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PopupWindowUtils.context, PhotoActivity.class);
                Bundle bundle =  new Bundle();
                bundle.putSerializable("pics",(Serializable)pics);
                intent.putExtras(bundle);
                PopupWindowUtils.context.startActivity(intent);
                // Cancels the timed hide before closing, so the old runnable cannot close a popup
                // opened within the next six seconds.
                handler.removeCallbacks(hideRunnable);
                hidePopupWindow(context);
            }
        });

        LinearLayout ll_share = popupView.findViewById(R.id.ll_share);
        ll_share.setClickable(true);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 点击了分享按钮.
                LogHelper.error(TAG, "ll_share.setOnClickListener");
                // Only a decodable file is shared; the file is decoded a second time for the share
                // call.
                if (getLoacalBitmap(imagePath)!=null) {
                    ShareHelper shareHelper = new ShareHelper((AppCompatActivity) PopupWindowUtils.context, popupView);
                    shareHelper.initSharePopupWindow1((Activity) PopupWindowUtils.context, getLoacalBitmap(imagePath), imagePath);
                }
                // Hiding only the inner panel leaves the full-screen window added and isShowing
                // true, and the timed hide is cancelled, so the window stays until a touch or the
                // back key reaches hidePopupWindow.
                popup_window.setVisibility(View.GONE);
                handler.removeCallbacks(hideRunnable);

            }
        });

        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogHelper.error(TAG, "onTouch");
                int x = (int) event.getX();
                int y = (int) event.getY();
                Rect rect = new Rect();
                popup_window.getGlobalVisibleRect(rect);
                if (!rect.contains(x, y)) {
                    hidePopupWindow(context);
                }
                LogHelper.error(TAG, "onTouch : " +x +", " + y + ", rect: " + rect );
                return false;
            }
        });

        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup and consumes the key; other keys pass through.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    hidePopupWindow(context);
                    return true;
                }
                return false;
            }
        });

        return popupView;
    }

    public static void showPopupWindow(final Activity context, String imgPath) {
        // Stored before the isShowing check, so a call made while a popup is shown still changes
        // the path the shown popup's share button reads.
        imagePath = imgPath;
        LogHelper.error("imagePath----",imgPath);

        if (isShowing) {
            LogHelper.error(TAG, "return cause already shown");
            return;
        }
        isShowing = true;

        LogHelper.error(TAG, "showPopupWindow");
        PopupWindowUtils.context = context;
        WindowManager.LayoutParams params;
        windowManager = context.getWindowManager();
        popupView = setUpView(context);

        params = new WindowManager.LayoutParams();

        // From API 24 the popup is an application window over this activity, which needs no
        // overlay permission. Below that, TYPE_PHONE is used only with SYSTEM_ALERT_WINDOW
        // granted, and TYPE_TOAST otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            String your_package_name = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, your_package_name) == PackageManager.PERMISSION_GRANTED) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }

        // Flags are assigned rather than combined, so this is the only flag; MATCH_PARENT in both
        // directions makes popupView span the window, so taps outside the inner panel reach its
        // touch listener.
        params.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        windowManager.addView(popupView, params);

        LogHelper.error(TAG, "add view");

        // hide the popup window after 6 seconds
        handler = new Handler();
        // The Handler above uses the calling thread's Looper; the runnable rechecks isShowing and
        // logs any exception from removing the view.
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShowing) {
                        hidePopupWindow(context);
                    }
                } catch (Exception e){
                    LogHelper.error("TAG", e.toString());
                }

            }
        };
        handler.postDelayed(hideRunnable, 6000);

    }
}
