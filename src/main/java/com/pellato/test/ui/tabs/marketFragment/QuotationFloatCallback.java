/*
 * Receives the lifecycle and touch events of the floating quote window for one float code and
 * mirrors them onto the owning QuotationDetailActivity. A successful create, and every show or
 * hide, updates the selected state of the activity's bottom favourite icon and text. Create and
 * drag end both report the window's on-screen position to saveOrRemoveQuotationFloatCode. Each
 * drag event registers a FloatCloseTouchListener with DragUtils, so releasing over the close area
 * dismisses the float. A press or move sets a plain background, and drag end then picks a
 * side-specific one from the window's screen half.
 */
package com.pellato.test.ui.tabs.marketFragment;
import androidx.annotation.Nullable;

import android.view.MotionEvent;
import android.view.View;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.lzf.easyfloat.utils.DragUtils;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import unnamed.NavigationBarUtils;
import unnamed.Logger3;
import androidx.annotation.NonNull;

class QuotationFloatCallback implements OnFloatCallbacks {

    final QuotationDetailActivity activity;
    final String floatCode;

    QuotationFloatCallback(QuotationDetailActivity activity, String floatCode) {
        this.activity = activity;
        this.floatCode = floatCode;
    }

    @Override
    public void createdResult(boolean b, @Nullable String msg, @Nullable View view) {
        // Only a successful creation marks the favourite controls selected; a failed one leaves
        // them as they were.
        if (b) {
            activity.bottomFavIcon.setSelected(true);
            activity.bottomFavText.setSelected(true);
        }
        Logger3.dTag("amoisdaosdma", "createdResult----" + b + "----" + msg);


        // When view is null the location stays at {0, 0} and is still passed to
        // saveOrRemoveQuotationFloatCode.
        int[] location = new int[2];
        if (view != null) view.findViewById(R.id.fl_content).getLocationOnScreen(location);
        activity.saveOrRemoveQuotationFloatCode(location, floatCode);
    }

    @Override
    public void dismiss() {
        Logger3.dTag("amoisdaosdma", "dismiss");
        if (activity.bottomFavIcon != null) activity.bottomFavIcon.setSelected(false);
        if (activity.bottomFavText != null) activity.bottomFavText.setSelected(false);
    }

    @Override
    public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // A new FloatCloseTouchListener is built for every drag event, and each one shares this
        // callback's activity and floatCode.
        DragUtils.INSTANCE.registerDragClose(motionEvent, new FloatCloseTouchListener(this));
    }

    @Override
    public void dragEnd(@NonNull View view) {
        // Any exception from the view lookups, the background change or the position save is
        // logged and swallowed here.
        try {
            Logger3.d("dragEnd");
            int[] location = new int[2];
            view.findViewById(R.id.fl_content).getLocationOnScreen(location);
            // Example: on a screen 1080 pixels wide, a left edge at 600 is past 540, so the _left_
            // drawable is used; at 500 the _right_ one is used.
            view.findViewById(R.id.fl_content).setBackgroundResource(location[0] > NavigationBarUtils.INSTANCE.getScreenWidth(FX168Application.getIntstance()) / 2 ? R.drawable.shape_282c37_left_100dp_bg : R.drawable.shape_282c37_right_100dp_bg);//左右边框自主更改
            activity.saveOrRemoveQuotationFloatCode(location, floatCode);
        } catch (Exception ex) {
            Logger3.dTag("iansdoanmsoda", ex.toString());
        }
    }

    @Override
    public void hide(@NonNull View view) {
        Logger3.dTag("amoisdaosdma", "hide");
        if (activity.bottomFavIcon != null) activity.bottomFavIcon.setSelected(false);
        if (activity.bottomFavText != null) activity.bottomFavText.setSelected(false);
    }

    @Override
    public void show(@NonNull View view) {
        Logger3.dTag("amoisdaosdma", "show");
        if (activity.bottomFavIcon != null) activity.bottomFavIcon.setSelected(true);
        if (activity.bottomFavText != null) activity.bottomFavText.setSelected(true);
    }

    @Override
    public void touchEvent(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Press and move switch to the plain background, and dragEnd later replaces it with one
        // chosen by screen side.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            view.findViewById(R.id.fl_content).setBackgroundResource(R.drawable.shape_282c37_100dp_bg);
        }
    }
}
